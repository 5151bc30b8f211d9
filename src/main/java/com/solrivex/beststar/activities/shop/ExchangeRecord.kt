/*
 * Shows the user's exchange records and the current star balance. Views come from a data-bound
 * layout, and data comes from a ProductExchangeViewModel whose exchangeList and exchangeSuccess
 * LiveData are observed. Each onStart refreshes the balance and sends the exchange request through
 * RequestHelper with a ProductExchangeCallback wrapping the view model. Pull-to-refresh and the
 * no-network view's callbacks lead back into the same loading path.
 */
package com.solrivex.beststar.activities.shop

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bocatsports.beta.R

import app.databinding.AbstractDealListBinding
import app.home4.ProductExchangeCallback
import app.home4.ProductExchangeViewModel
import app.net.RequestHelper
import app.net.RetrofitClient
import app.product.ExchangeRecordAdapter
import app.shop.ExchangeAssetsClickListener
import app.shop.ExchangeClickListener
import app.shop.ExchangeListObserver
import app.shop.ExchangeLoadingObserver
import app.shop.ExchangeNoNetworkFunction
import app.shop.ExchangeProgressFunction
import app.shop.ExchangeRecordBackListener
import app.shop.ExchangeRefreshFunction
import app.util.ParamUtils
import app.util.ImageHelper
import app.util.SessionManager
import app.util.ThemeConfig

class ExchangeRecord : AppCompatActivity() {
    var viewModel: ProductExchangeViewModel? = null
    lateinit var binding: AbstractDealListBinding
    lateinit var adapter: ExchangeRecordAdapter
    /**
     * Sends a new request, then stops the spinner after 1000 ms whether or not a response has
     * arrived. The no-argument Handler posts to the looper of the thread onRefresh runs on.
     */
    val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            loadDeals()
            Handler().postDelayed({
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.isRefreshing = false
                }
            }, 1000)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        // Inflated without a parent and then set as content, so binding.root is the whole screen.
        binding = DataBindingUtil.inflate<AbstractDealListBinding>(layoutInflater, R.layout.activity_exchange_record, null, false)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this).get(ProductExchangeViewModel::class.java)
        val observe = viewModel!!
        supportActionBar?.hide()
        findViewById<TextView>(R.id.tv_text).setText(R.string.exchange_record)
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(ExchangeRecordBackListener(this))
        binding.dealRecycler.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        adapter = ExchangeRecordAdapter(this)
        binding.dealRecycler.setAdapter(adapter)
        // The no-network view starts visible only when no network is available at creation.
        showNoNetwork(!ImageHelper.isNetworkAvailable(this))
        binding.noNetwork.setCallbacks(ExchangeNoNetworkFunction(this) as (Boolean) -> Unit, ExchangeProgressFunction(this) as (Boolean) -> Unit, ExchangeRefreshFunction(this) as () -> Unit)
        binding.refreshLayout.setOnRefreshListener(refreshListener)
        binding.refreshLayout.setColorSchemeColors(ImageHelper.getThemeColor(this, R.attr.mainAppColor))
        binding.titleText.setOnClickListener(ExchangeClickListener(this))
        observe.exchangeList.observe(this, ExchangeListObserver<Any>(this))
        observe.exchangeSuccess.observe(this, ExchangeLoadingObserver<Any>(this))
    }

    /**
     * Runs on every return to the screen, so a balance changed elsewhere and new records are shown
     * without recreating the activity.
     */
    override fun onStart() {
        super.onStart()
        updatePocketCash()
        binding.subtitleText.setOnClickListener(ExchangeAssetsClickListener(this))
        loadDeals()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.disposables?.clear()
    }

    fun updatePocketCash() {
        // Reads brokenStarAmount from the current session user and formats it with
        // ParamUtils.formatGroupedInt.
        binding.subtitleText.text = ParamUtils.formatGroupedInt(SessionManager.getCurrentUser().brokenStarAmount)
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE. Showing the no-network view also hides bottomLayout,
     * while hiding it leaves bottomLayout as it was.
     */
    fun showNoNetwork(isShown: Boolean) {
        val noNetwork = binding.noNetwork
        val callback: (Boolean) -> Unit = { value ->
            this@ExchangeRecord.setReloadVisible(value)
        }
        val condition: Int = if (isShown) 0 else 8
        if (condition == 0) {
            callback(false)
        }
        noNetwork.setVisibility(condition)
    }

    /**
     * Does nothing while viewModel is null. Otherwise it hides bottomLayout before each request,
     * so only later code can show it again.
     */
    fun loadDeals() {
        viewModel?.let { observe ->
            setReloadVisible(false)
            RequestHelper.execute(RetrofitClient.getApi(true).productExchange, ProductExchangeCallback(observe))
        }
    }
    fun setReloadVisible(isShown: Boolean) {
        // Same 0 (VISIBLE) and 8 (GONE) mapping as showNoNetwork.
        binding.bottomLayout.visibility = if (isShown) 0 else 8
    }
}
