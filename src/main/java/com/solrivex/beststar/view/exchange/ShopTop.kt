package com.solrivex.beststar.view.exchange

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.CashBinding
import app.util.ParamUtils
import app.util.SessionManager
import com.bocatsports.beta.R
import ui.exchange.listeners.ShopAssetsClick
import ui.exchange.listeners.ShopMemberClick
import ui.exchange.listeners.ShopSearchClick

/**
 * Header of the exchange shop: pocket cash (opens the assets), the credit tasks and the exchange
 * record.
 */
class ShopTop(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val dealBind: CashBinding

    init {
        val topView = LayoutInflater.from(context)
            .inflate(R.layout.layout_shop_top, null)
        dealBind = DataBindingUtil.bind<CashBinding>(topView)!!

        addView(dealBind.root, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // CashBinding's field names are one slot off: cashImage is tv_cash, cashText is tv_quest
        // and questText is tv_record.
        dealBind.cashImage.setOnClickListener(ShopAssetsClick(this))
        dealBind.cashText.setOnClickListener(ShopSearchClick(this))
        dealBind.questText.setOnClickListener(ShopMemberClick(this))
    }

    /**
     * ExchangeShopFragment calls this on every resume, so the amount follows spending elsewhere.
     */
    fun updatePocketCash() {
        dealBind.cashImage.text = ParamUtils.formatGroupedInt(SessionManager.getCurrentUser().brokenStarAmount)
    }
}
