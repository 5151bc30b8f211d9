/*
 * Shows one shop product's detail, lets the user exchange it, and lists related products in a
 * two-column grid. onCreate reads the product id from the intent, stores it on the view model,
 * records a click, sets up the grid and the no-network view, and attaches observers to the view
 * model's LiveData. onStart refreshes the balance, wires the exchange button and requests the
 * detail, whose callback fills the view model so the observers render it. The observer and
 * function classes receive the activity and call back into its public update methods. dealBind is
 * inflated in onCreate and must exist before any of these methods run.
 */
package com.solrivex.beststar.activities.shop

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityProductBinding
import app.net.RequestHelper
import app.net.RetrofitClient
import app.product.ProductListAdapter
import app.product.viewmodel.ProductDetailCallback
import app.product.viewmodel.ProductDetailViewModel
import app.product.viewmodel.ProductRecordCallback
import app.shop.ProductBuyCallback
import app.shop.ProductDetailObserver
import app.shop.ProductExchangeClickListener
import app.shop.ProductExchangeStateObserver
import app.shop.ProductLoadingObserver
import app.shop.ProductNoNetworkFunction
import app.shop.ProductProgressFunction
import app.shop.ProductRefreshFunction
import app.shop.ProductSuggestionObserver
import app.shop.ToastMessageCallback
import app.util.AppUtils
import app.util.GridSpacingDecoration
import app.util.ImageHelper
import app.util.SessionManager
import app.util.ParamUtils
import com.bocatsports.beta.R

class ProductActivity : AppCompatActivity() {

    lateinit var dealBind: ActivityProductBinding
    lateinit var dealVM: ProductDetailViewModel

    /**
     * Holds the "PRODUCT_ID" intent extra; NO_FLAG (0) is what remains when the extra is absent.
     */
    private var productId = NO_FLAG

    lateinit var adapter: ProductListAdapter

    companion object {
        const val NO_FLAG = 0

        /**
         * Static access to the private setProgress, for the Java observers and function classes.
         */
        @JvmStatic
        fun setProgress2(activity: ProductActivity, isShown: Boolean) {
            activity.setProgress(isShown)
        }
    }


    fun updatePocketCash() {
        // Rereads the session user on every call, so calling it again after a purchase shows the
        // new figure, grouped by ParamUtils.formatGroupedInt.
        dealBind.tvPocketCash.text = ParamUtils.formatGroupedInt(SessionManager.getCurrentUser().brokenStarAmount)
    }

    /**
     * The returned label depends on stock only: the sold-out string when nothing is left,
     * otherwise the buy string.
     */
    fun getBuyButtonText(isAffordable: Boolean, hasProductLeft: Boolean): String {
        return if (!hasProductLeft) {
            resources.getString(R.string.product_amount_none)
        } else {
            resources.getString(R.string.buy_asap)
        }
    }

    /**
     * Enabled state and background change together: the theme's mainAppColor when affordable, a
     * fixed grey when not.
     */
    fun updateExchangeButton(isAffordable: Boolean) {
        if (isAffordable) {

            dealBind.tvExchange.isEnabled = true
            dealBind.tvExchange.setBackgroundColor(ImageHelper
                    .getThemeColor(this@ProductActivity, R.attr.mainAppColor))

        } else {
            dealBind.tvExchange.isEnabled = false
            dealBind.tvExchange.setBackgroundColor(ContextCompat
                    .getColor(this@ProductActivity, R.color.solarGrey97))
        }

    }

    fun updateNoNetwork(isShown: Boolean) {
        dealBind.noNetwork.run {
            // Showing the no-network view also hides the reload progress so the two never appear
            // together; hiding it leaves progress as it was.
            visibility = if (isShown) {
                setProgress(false)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    private fun setProgress(isShown: Boolean) {
        // set reload_view progress visibility
        dealBind.llReload.visibility = if (isShown) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    /**
     * Requests the detail for dealVM.index, so index must be set first, as onCreate does;
     * ProductDetailCallback writes the result into dealVM and the attached observers update the
     * screen.
     */
    fun loadProductDetail() {
        RequestHelper.execute(
                RetrofitClient.getApi(true).getProductDetail(dealVM.index),
                ProductDetailCallback(dealVM))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and inflation so views resolve theme
        // attributes such as mainAppColor.
        setTheme(app.util.ThemeConfig.getThemeIdOrLoad())

        super.onCreate(savedInstanceState)
        dealBind = ActivityProductBinding.inflate(layoutInflater)


        setContentView(dealBind.root)

        supportActionBar?.hide()

        // mixed approach to set title by reference
        (findViewById<View>(R.id.tv_text) as TextView).setText(R.string.exchange_product_detail)
        findViewById<View>(R.id.ll_back_bar).setOnClickListener {
            finish()
        }

        // ViewModelProviders.of(this) hands back the same view model across configuration changes,
        // so its LiveData state survives rotation.
        dealVM = ViewModelProviders.of(this)
                .get(ProductDetailViewModel::class.java)

        productId = intent.getIntExtra("PRODUCT_ID", NO_FLAG)

        // Set here because loadProductDetail, first called from onStart, reads the id from the
        // view model.
        dealVM.index = productId
        // Save click count
        RequestHelper.execute(
                RetrofitClient.getApi(true).clickProductRecord(productId),
                ProductRecordCallback())


        // Init rvDeal
        dealBind.rvDeal.layoutManager = GridLayoutManager(this, 2, RecyclerView.VERTICAL, false)
        // The span count 2 matches the GridLayoutManager above, with 10 dp converted to pixels for
        // the gaps.
        dealBind.rvDeal.addItemDecoration(
                GridSpacingDecoration(
                        2, AppUtils.dpToPx(10),
                        true))

        adapter = ProductListAdapter()

        adapter.categoryId = productId
        dealBind.rvDeal.adapter = adapter

        // Init NoNetwork
        updateNoNetwork(!ImageHelper.isNetworkAvailable(this))

        // Each function class must implement the matching Kotlin function type, or the cast throws
        // ClassCastException during onCreate.
        dealBind.noNetwork.setCallbacks(
                ProductNoNetworkFunction(this) as (Boolean) -> Unit,
                ProductProgressFunction(this) as (Boolean) -> Unit,
                ProductRefreshFunction(this) as () -> Unit)

        // Attach all observers
        dealVM.productDetail.observe(this, ProductDetailObserver<Any>(this))
        // LiveData observers tied to this activity only receive updates while it is started and
        // are removed when it is destroyed.
        dealVM.detailTag.observe(this, ProductExchangeStateObserver<Any>(this))
        dealVM.productList.observe(this, ProductSuggestionObserver<Any>(this))
        dealVM.resultFlag.observe(this, ProductLoadingObserver<Any>(this))
        dealVM.buyResult.observe(this, ProductBuyCallback<Any>(this))
        dealVM.message.observe(this,ToastMessageCallback<Any>(this))
        Log.d("PRODUCT_ONCREATE", "YES")
    }


    /**
     * Runs on every return to the foreground, so the balance and detail are refreshed each time;
     * setOnClickListener replaces any earlier listener rather than adding one.
     */
    override fun onStart() {
        super.onStart()
        updatePocketCash()
        // Init tvExchange
        dealBind.tvExchange.setOnClickListener(ProductExchangeClickListener(this))
        loadProductDetail()
    }

}
