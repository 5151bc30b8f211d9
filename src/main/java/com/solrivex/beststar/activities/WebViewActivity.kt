package com.solrivex.beststar.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bocatsports.beta.R
import kotlin.jvm.internal.Ref
import app.listeners.WebPageFinishClient
import app.util.ApiUrls
import app.util.AppConstants
import app.util.AppState
import app.util.ThemeConfig

class WebViewActivity : Activity() {

    private var viewCache :HashMap<Int, View?>? =null
    companion object { const val DEFAULT_VALUE = 0}

    /**
     * This is evaluated when the object is constructed, before onCreate, so the theme id is read
     * or loaded at that point.
     */
    @JvmField
    val backgroundColor: String =
        if (ThemeConfig.getThemeIdOrLoad() == R.style.LightCustomTheme) "white"
        else "black"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {

        setTheme(ThemeConfig.getThemeIdOrLoad())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        var url = ""
        var title = ""
        var overwriteUrl = true
        // A missing extra throws when it is assigned to a non-null String. The catch then sets url
        // to BASE_URL. A missing title alone also replaces a valid url this way.
        try {
            url =  intent.getStringExtra(AppConstants.webViewUrlKey)
            title = intent.getStringExtra(AppConstants.webViewTitleKey)
            overwriteUrl = intent.getBooleanExtra(AppConstants.overrideUrlKey, true)
        } catch (e: Exception) {
            e.printStackTrace()
            url = ApiUrls.baseUrl
        }

        (getCachedView(R.id.tv_text) as TextView).text =title
        (getCachedView(R.id.ll_back_bar) as CoordinatorLayout).setOnClickListener { finish() }

        val params = 0

        // The IntRef holds the value by reference, so WebPageFinishClient and this activity share
        // one mutable int that starts at 0.
        val currentObject = Ref.IntRef()
        currentObject.element = params

        // With either flag set, WebPageFinishClient handles loading. Otherwise a plain client is
        // used and the view is made visible here at once.
        if(AppState.isSmtv || AppState.isSmzb) {
            (getCachedView(R.id.webView) as WebView).webViewClient =
                WebPageFinishClient(this, overwriteUrl, currentObject, url)
        } else {
            (getCachedView(R.id.webView) as WebView).webViewClient = WebViewClient()
            (getCachedView(R.id.webView) as WebView).visibility = View.VISIBLE
        }

        val webSettings = (getCachedView(R.id.webView) as WebView).settings
        val cachePath = applicationContext.cacheDir.absolutePath
        (getCachedView(R.id.webView) as WebView).apply {

            // Cached pages, form data and SSL choices are cleared on every open, so with
            // LOAD_CACHE_ELSE_NETWORK the first load still goes to the network.
            clearFormData()
            clearCache(true)
            clearSslPreferences()
            clearFormData()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        webSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            setAppCachePath(cachePath)
            setAppCacheEnabled(true)
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptCanOpenWindowsAutomatically = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // After the first load, cached copies are used even if stale, and the network is used
            // only when nothing is cached.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        (getCachedView(R.id.webView) as WebView).loadUrl(url)

    }


    fun getCachedView(id: Int): View? {

        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache?.get(id)
        if (view == null) {
            view = this.findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    override fun onDestroy() {

        // The WebView is destroyed before super.onDestroy. The null check covers a layout without
        // webView.
        if(getCachedView(R.id.webView) != null) {
            (getCachedView(R.id.webView) as WebView).clearHistory()
            (getCachedView(R.id.webView) as WebView).removeAllViews()
            (getCachedView(R.id.webView) as WebView).destroy()
        }
        super.onDestroy()
    }
}
