/*
 * Shows an exchange item's name and serial number in a dialog with buttons to close, open the
 * exchange URL and copy the serial number. One listener, built when the dialog is constructed and
 * so ready before onCreate, handles all three buttons by view id. onCreate hides or disables
 * buttons depending on whether a URL exists and whether the item is already exchanged.
 */
package app.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.util.ParamUtils
import app.util.IntentHelper
import app.util.ImageHelper
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.product_exchange.ProductExchangeDataList

class ExchangeItemDialog(
    context: Context,
    private val exchangeData: ProductExchangeDataList
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_exchange_item)

        // A transparent window background leaves only the layout's own drawing visible.
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>(R.id.tv_exchange_item_name).text = exchangeData.name
        findViewById<TextView>(R.id.tv_serial_number).text = exchangeData.serialNumber

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_go_exchange).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_copy_serial_number).setOnClickListener(clickListener)

        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        if (TextUtils.isEmpty(exchangeData.url) || exchangeData.exchange) {
            findViewById<TextView>(R.id.tv_go_exchange).visibility = View.INVISIBLE
        }

        // Disabling clickability must come after setOnClickListener above, since setting a
        // listener makes a view clickable again; once non-clickable, the copy button ignores taps.
        if (exchangeData.exchange) {
            findViewById<TextView>(R.id.tv_copy_serial_number).apply {
                isClickable = false
                background = context.resources.getDrawable(R.drawable.border_exchange_num_copy_finish)
                text = context.getString(R.string.exchange_finish)
                setTextColor(context.resources.getColor(R.color.solarGrey99))
                isClickable = false
            }
        }
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.tv_go_exchange -> {
                // A null url becomes empty before normalizeUrl; the dialog stays open after the
                // URL is opened.
                val url = ImageHelper.normalizeUrl(ParamUtils.orEmpty(exchangeData.url))
                IntentHelper.openUrl(context, url)
            }
            R.id.tv_copy_serial_number -> {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                    // Copies the text currently shown in the serial number view, labelled
                    // "SoftNumber".
                    setPrimaryClip(ClipData.newPlainText("SoftNumber", findViewById<TextView>(R.id.tv_serial_number).text))
                }
                Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
