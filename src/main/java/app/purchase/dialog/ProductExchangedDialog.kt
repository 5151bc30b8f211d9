/*
 * Shows the result of a product purchase, with its name, serial number and remaining amount, and
 * reports the user's choices to a ControlCallback. Closing calls stop and checking the exchange
 * record calls start, each before dismissing; opening the URL calls select without dismissing.
 * Copying puts the serial number on the clipboard and leaves the dialog open.
 */
package app.purchase.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.callback.ControlCallback
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.product_buy.ProductBuyResult

class ProductExchangedDialog(
    context: Context,
    private val result: ProductBuyResult,
    @JvmField val callback: ControlCallback
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_product_exchanged)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        findViewById<TextView>(R.id.tv_exchange_item_name).text = result.name
        findViewById<TextView>(R.id.tv_serial_number).text = result.serialNumber
        // The remaining value fills the format argument of the remaining string resource.
        findViewById<TextView>(R.id.tv_limit_amount).text = context.getString(R.string.remaining, result.remaining)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener(clickListener)

        // With no URL the button is removed from the layout and gets no listener, so select is
        // only reached with a non-empty url.
        if (result.url.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_go_exchange).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_go_exchange).setOnClickListener(clickListener)
        }

        findViewById<TextView>(R.id.tv_copy_serial_number).setOnClickListener(clickListener)
        findViewById<TextView>(R.id.tv_check_exchange_record).setOnClickListener(clickListener)

        // Touches on the decor view go to OutsideTouchListener, given this dialog and its window.
        window?.decorView?.setOnTouchListener(OutsideTouchListener(this, window))
    }

    private val clickListener = View.OnClickListener { view ->
        when (view.id) {
            R.id.iv_close -> {
                // stop runs before dismiss, so the callback acts while the dialog is still
                // showing.
                callback.stop()
                dismiss()
            }
            R.id.tv_go_exchange -> callback.select(result.url)
            R.id.tv_check_exchange_record -> {
                callback.start()
                dismiss()
            }
            R.id.tv_copy_serial_number -> {
                (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                    setPrimaryClip(ClipData.newPlainText("SoftNumber", findViewById<TextView>(R.id.tv_serial_number).text))
                }
                Toast.makeText(context, R.string.copy_success, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
