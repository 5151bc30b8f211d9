/*
 * Renders one exchange product from a ProductDetailInfo: a horizontal, page-snapping image gallery
 * with a dot indicator, the cash price, limit text, popularity, tag, name and HTML description.
 * setInfo is the public entry point and runs the cost, gallery, main-info and sub-info steps in
 * that order. The binding and gallery adapter are built once in init and reused, while the dots
 * adapter and scroll listener are rebuilt on every setInfo.
 */
package com.solrivex.beststar.view.exchange

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import app.history.adapter.DotIndicatorAdapter
import app.product.ProductGalleryAdapter
import app.client.main.databinding.LayoutProductMainInfoBinding
import app.util.ParamUtils
import ui.exchange.listeners.ProductScrollHelper
import ui.exchange.listeners.ShopPageListener
import com.bocatsports.beta.R
import com.solrivex.beststar.modelnew.product_detail.ProductDetailInfo

class ProductMainInfo(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val imageAdapter = ProductGalleryAdapter()
    /**
     * Starts at -1, which getCost returns until the Int? overload of setCost stores a value.
     */
    private var cost: Int = -1

    // 滑动到下页时要固定
    private val snapHelper = PagerSnapHelper()

    // 目前的圓點捲動監聽
    private var scrollListener: ProductScrollHelper? = null

    // 绑定
    private lateinit var dealBind: LayoutProductMainInfoBinding

    init {
        val productView = LayoutInflater.from(context)
            .inflate(R.layout.layout_product_main_info, null)
        dealBind = LayoutProductMainInfoBinding.bind(productView)

        addView(dealBind.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        dealBind.rvProduct.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dealBind.rvProduct.adapter = imageAdapter
        // Snapping makes the gallery stop on one whole image per swipe.
        snapHelper.attachToRecyclerView(dealBind.rvProduct)
    }

    // 設定兌換現金價錢
    private fun setCost(dealCost: Int) {
        // Kotlin picks this overload over setCost(Int?) when the argument is a non-null Int. This
        // one writes the cash text and leaves the cost field alone.
        val cash: Int? = dealCost
        dealBind.tvCash.text =
            if (cash == null) "0" else ParamUtils.groupFormat.format(ParamUtils.toDigitsInt(cash))
    }

    // 設定商品描述
    private fun setDescription(dealText: String?) {
        // Null, empty and the literal text "null" all show the no-detail string instead of an
        // empty description.
        if (dealText == null || dealText == "null" || dealText.isEmpty()) {
            dealBind.tvDesc.text =
                context.resources.getString(R.string.exchange_product_no_detail)
        } else {
            // API 24 and later take a flags argument; legacy mode matches the older one-argument
            // behaviour used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                dealBind.tvDesc.text =
                    Html.fromHtml(dealText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                dealBind.tvDesc.text = Html.fromHtml(dealText)
            }
        }
    }

    // 設定商品圖片(含底下圓點)
    private fun setImgGallery(info: ProductDetailInfo) {
        // 主圖
        val mainImg = ParamUtils.orEmpty(info.img)
        val subImgList = info.imgList
        // The main image comes first, then imgList; e.g. img "a" with imgList [b, c] gives [a, b,
        // c] and three dots. With no images, a single "empty" entry keeps one page and one dot.
        val imgList = ArrayList<String>().apply {
            if (mainImg.isNotEmpty()) {
                add(mainImg)
            }
            subImgList?.let { addAll(it) }
            if (this.isEmpty()) {
                add("empty")
            }
        }

        // 更新圖片列表
        imageAdapter.images.clear()
        imageAdapter.images.addAll(imgList)
        imageAdapter.notifyDataSetChanged()
        val imgCount = imgList.size

        // 圖片瀏覽下方的圓點
        dealBind.rvDots.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val dotsAdapter = DotIndicatorAdapter(imgCount)
        dealBind.rvDots.adapter = dotsAdapter

        // 設定捲到其中一個，dots顯示對應項目
        scrollListener?.let { dealBind.rvProduct.removeOnScrollListener(it) }
        val listener = ProductScrollHelper(
            this,
            dotsAdapter,
            snapHelper,
            ShopPageListener(dotsAdapter)
        )
        scrollListener = listener
        dealBind.rvProduct.addOnScrollListener(listener)
    }

    /** 主要資訊 */
    private fun setMainInfo(info: ProductDetailInfo) {
        // 價格
        setCost(ParamUtils.toDigitsInt(info.cost))

        // 限兌
        val cnyLimit = ParamUtils.orEmpty(info.limitDaysName)
        ParamUtils.toDigitsInt(info.remainingAmount)
        dealBind.tvLimitDays.text = cnyLimit

        // 人氣
        setHotAmount(ParamUtils.toDigitsInt(info.clickTotal))

        // tag 顯示
        setTag(info.tag)
    }

    private fun setCost(cost: Int?) {
        this.cost = ParamUtils.toDigitsInt(cost)
    }

    fun getCost(): Int {
        return cost
    }

    private fun setHotAmount(hot: Int) {
        dealBind.tvHot.text = ParamUtils.formatWan(hot)
    }

    private fun setSubInfo(info: ProductDetailInfo) {
        // 商品名稱
        dealBind.tvName.setTextOrHide(info.name)

        // 商品副名稱
        dealBind.tvSubName.setTextOrHide(null)

        // 商品描述資訊
        setDescription(info.content)
    }

    private fun setTag(newTag: String?) {
        val tag = ParamUtils.orEmpty(newTag)
        // Hidden for empty text or the literal "null"; the text is set either way.
        dealBind.tvTag.visibility =
            if (tag.isEmpty() || tag == "null") View.GONE else View.VISIBLE
        dealBind.tvTag.text = tag
    }

    /**
     * This hides the view for empty text and shows it again when text is set.
     */
    fun TextView.setTextOrHide(text: String?) {
        // Null or empty text only hides the view and leaves its old text in place.
        if (text.isNullOrEmpty()) {
            this.visibility = View.GONE
        } else {
            this.text = text
            this.visibility = View.VISIBLE
        }
    }

    // 全块设定
    fun setInfo(info: ProductDetailInfo) {
        // Stores cost for getCost first, then fills the gallery, then the price and counters, and
        // finally the name and description.
        setCost(info.cost)
        setImgGallery(info)
        setMainInfo(info)
        setSubInfo(info)
    }
}
