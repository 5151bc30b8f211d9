/*
 * Holds the shop's price-sort button and its min/max price range inputs, and forwards their
 * actions to a BaseProductFragment.Callback given through setFilterAction. The sort button calls
 * onLoadMore. The range button calls onRefresh when its label is the cancel text; otherwise it
 * validates the range and calls onScrolled with the two prices. setPriceSort only swaps the sort
 * icon and does not call the callback.
 */
package com.solrivex.beststar.view.exchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import app.client.main.databinding.LayoutProductFilterBinding
import app.deal.ui.BaseProductFragment
import app.util.AppUtils
import app.util.ImageHelper
import app.util.ParamUtils
import com.bocatsports.beta.R

class ShopFilter(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var dealBind: LayoutProductFilterBinding

    init {
        val productView = LayoutInflater.from(context)
            .inflate(R.layout.layout_product_filter, null)
        dealBind = LayoutProductFilterBinding.bind(productView)

        addView(dealBind.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun setRange(callback: BaseProductFragment.Callback) {
        // Any negative result from ParamUtils.toIntOrMinusOne counts as an invalid entry and is
        // rejected below.
        val minPrice = ParamUtils.toIntOrMinusOne(dealBind.etMinPrice.text.toString())
        val maxPrice = ParamUtils.toIntOrMinusOne(dealBind.etMaxPrice.text.toString())

        // 价格范围检查
        val isErrorRange = when {
            // 价格无效
            minPrice < 0 || maxPrice < 0 -> {
                AppUtils.showToast(context, R.string.err_range_empty)
                true
            }
            // 上限小于下限
            minPrice > maxPrice -> {
                // Equal bounds pass; e.g. min 100 with max 50 shows the order error and nothing is
                // sent.
                AppUtils.showToast(context, R.string.err_range_order)
                true
            }
            else -> false
        }
        // On either error, no event is logged, the keyboard stays open and the callback is not
        // called.
        if (isErrorRange) {
            return
        }

        ImageHelper.logEvent(context, "product_range", "productRange")

        // 收起键盘
        dealBind.etMaxPrice.apply {
            // The window token of etMaxPrice is used to close the keyboard for that window.
            val imm =
                this@ShopFilter.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }

        // 更新
        callback.onScrolled(minPrice, maxPrice)
    }

    private fun setPriceFilter(callback: BaseProductFragment.Callback) {
        dealBind.btnPriceSort.setOnClickListener {
            // 防连续点击
            if (AppUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            // 检查网络
            if (!ImageHelper.isNetworkAvailable(context)) {
                return@setOnClickListener
            }

            callback.onLoadMore()
        }
    }

    private fun setRangeBtnListener(callback: BaseProductFragment.Callback) {
        val context = context
        dealBind.btnRangeFilter.setOnClickListener {
            // 防连续点击
            if (AppUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            // 是否为取消模式
            val isEmptyRange =
                dealBind.btnRangeFilter.text.toString() == context.resources.getString(R.string.range_cancel)
            // The mode is chosen only by comparing the button's current label with the
            // range_cancel string; this class never changes that label.
            when (isEmptyRange) {
                true -> {
                    // 空查询范围
                    callback.onRefresh()
                }
                false -> {
                    // 套用查询范围
                    setRange(callback)
                }
            }
        }
    }

    private fun setRangeFilter(callback: BaseProductFragment.Callback) {
        setRangeBtnListener(callback)
    }

    // 設定價格排序與價格範圍篩選
    fun setFilterAction(callback: BaseProductFragment.Callback) {
        setPriceFilter(callback)
        setRangeFilter(callback)
    }

    fun setPriceSort(isAsc: Boolean) {
        // true = 升幂、false = 降幂
        val icon = if (isAsc) R.drawable.ic_price_filter_asc else R.drawable.ic_price_filter_desc
        // Only the right-hand drawable is set; left, top and bottom are cleared.
        dealBind.btnPriceSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
    }
}
