/*
 * Runs one chat conversation. The receiver's name and id come from intent extras, the name becomes
 * the title, and the history is shown in a StickyListHeadersListView through a ChatHistoryAdapter
 * tied to the receiver id. A ChatRoomPresenter built with an ImChatRoomListener receives the
 * history, which is requested once in onCreate through a ChatMsgObserver. Back, settings-dot and
 * send clicks go to ChatClickListener instances told apart by mode number. onDestroy clears the
 * presenter's disposables, and an OK result for request 101 closes the room.
 */
package com.solrivex.beststar.activities.im

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bocatsports.beta.R
import app.chat.adapter.ChatHistoryAdapter
import app.im.ImChatRoomListener
import com.solrivex.beststar.modelnew.msg.ChatMsgInfo
import app.net.RequestHelper
import app.net.RetrofitClient
import app.chat.ChatMsgObserver
import app.chat.ChatRoomPresenter
import app.util.AppUtils
import app.util.AppConstants
import app.util.ParamUtils
import app.util.ThemeConfig
import se.emilsjolander.stickylistheaders.StickyListHeadersListView
import unnamed.ChatClickListener

class IMChatRoomNew : AppCompatActivity() {
    lateinit var dealPresenter: ChatRoomPresenter
    lateinit var dealAdapter: ChatHistoryAdapter
    lateinit var receiverName: String
    lateinit var receiverId: String

    /**
     * Delegates straight to findViewById and keeps no cache of its own.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(ThemeConfig.getNoBarTheme())
        super.onCreate(savedInstanceState)
        // The extras are read before the adapter, presenter and history request are built, because
        // all three take receiverId.
        receiverName = ParamUtils.orEmpty(intent.getStringExtra(AppConstants.imNameKey))
        receiverId = ParamUtils.orEmpty(intent.getStringExtra(AppConstants.imIdKey))

        setContentView(R.layout.activity_im_chatroom)

        // hide keyboard
        val rootView: View = findViewById(R.id.ll_im_chat_main)
        AppUtils.setupTouchToHideKeyboard(this, rootView)

        findViewById<TextView>(R.id.tv_text).text = receiverName

        val settingsTitle: ImageView = findViewById(R.id.img_setting_dot)
        settingsTitle.visibility = View.VISIBLE

        // Headers stay pinned while the list scrolls, rows are not drawn beneath a pinned header,
        // and dividers between rows are removed.
        findViewById<StickyListHeadersListView>(R.id.im_list_msg).isDrawingListUnderStickyHeader =
            false
        findViewById<StickyListHeadersListView>(R.id.im_list_msg).setAreHeadersSticky(true)
        findViewById<StickyListHeadersListView>(R.id.im_list_msg).setDivider(null)

        dealAdapter = ChatHistoryAdapter(this, receiverId)
        findViewById<StickyListHeadersListView>(R.id.im_list_msg).adapter = dealAdapter

        // mode 0: back button, mode 1: settings dot, mode 2: send button
        findViewById<View>(R.id.ll_back_bar).setOnClickListener(
            ChatClickListener(
                0,
                this
            )
        )
        findViewById<ImageView>(R.id.img_setting_dot).setOnClickListener(
            ChatClickListener(
                1,
                this
            )
        )

        findViewById<ImageView>(R.id.iv_im_send).setOnClickListener(
            ChatClickListener(
                2,
                this
            )
        )

        val chatListener = ImChatRoomListener(this)
        dealPresenter = ChatRoomPresenter(receiverId, chatListener)

        val msgObserver = ChatMsgObserver(dealPresenter)
        RequestHelper.execute(RetrofitClient.getApi(true).getIMChatHistory(receiverId), msgObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        dealPresenter.disposables.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or any result other than RESULT_OK, leaves the room open.
        if(requestCode == 101 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    interface MessageListener {
        fun onMessagesLoaded(messages: ArrayList<ChatMsgInfo>)
        fun onSent()
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }
}
