/*
 * Shows the chat details screen for one receiver, whose name and id come from intent extras. It
 * labels an add-to-blacklist button with the receiver's name and builds a ChatDetailPresenter for
 * that receiver id with an ImChatDetailListener. The back and blacklist clicks go to
 * BlacklistClickListener instances that differ only in their mode number.
 */
package com.solrivex.beststar.activities.im

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bocatsports.beta.R
import app.im.ImChatDetailListener
import app.chat.ChatDetailPresenter
import app.util.AppConstants
import app.util.ParamUtils
import app.util.ThemeConfig
import unnamed.BlacklistClickListener

class IMChatDetailNew : AppCompatActivity() {
    lateinit var chatPresenter: ChatDetailPresenter
    lateinit var receiverName: String
    lateinit var receiverId: String
    lateinit var tvBlacklist: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_chat_detail)

        // Both extras pass through ParamUtils.orEmpty before they are stored in the non-null
        // lateinit fields.
        receiverName = ParamUtils.orEmpty(intent.getStringExtra(AppConstants.imNameKey))
        receiverId = ParamUtils.orEmpty(intent.getStringExtra(AppConstants.imIdKey))

        findViewById<TextView>(R.id.tv_text).text =
            baseContext.resources.getText(R.string.chat_details)

        tvBlacklist = findViewById<TextView>(R.id.tv_im_add_blacklist).apply {
            // The add_blacklist string serves as a format pattern, with receiverName as its only
            // argument.
            text = String.format(
                baseContext.resources.getText(R.string.add_blacklist).toString(), receiverName
            )
        }

        val listener = ImChatDetailListener(this)
        chatPresenter = ChatDetailPresenter(receiverId, listener)

        // mode 0: back button, mode 1: add-to-blacklist button
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(
            BlacklistClickListener(
                0,
                this
            )
        )
        tvBlacklist.setOnClickListener(
            BlacklistClickListener(
                1,
                this
            )
        )
    }

    interface BlacklistActionListener {
        fun onConfirm()
        fun onCancel()
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
