/*
 * Inflates the no-connection layout to fill this LinearLayout and wires its reload button to
 * callbacks supplied by the caller. A click hides the no-network display, shows progress and then,
 * after a 3000 ms delay, calls reload. The button does nothing until setCallbacks is called.
 */
package com.solrivex.beststar.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.bocatsports.beta.R

/**
 * 重新连网页面
 * Defines the view to show when user has no Internet connection
 * File name:NoNetwork
 */
class NoNetwork(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val reloadButton: Button

    init {
        // Inflated with a null parent, so the layout's own root layout parameters are dropped and
        // the MATCH_PARENT sizes passed to addView apply instead.
        val root = LayoutInflater.from(context)
            .inflate(R.layout.layout_no_network, null)
        addView(root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        reloadButton = root.findViewById(R.id.btn_reload)
    }

    /**
     * Need to call this in case no network
     */
    fun setCallbacks(
        noNetworkDisplay: (isVisibility: Boolean) -> Unit,
        progress: (isVisibility: Boolean) -> Unit,
        reload: () -> Unit
    ) {
        reloadButton.setOnClickListener(NoNetworkClickListener(noNetworkDisplay, progress, reload))
    }

    class NoNetworkClickListener(
        private val noNetworkDisplay: (isVisibility: Boolean) -> Unit,
        private val progress: (isVisibility: Boolean) -> Unit,
        private val reload: () -> Unit
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            noNetworkDisplay(false)
            progress(true)
            // Retry to load data
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    reload()
                }
            }, 3000)
        }
    }
}
