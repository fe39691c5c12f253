package com.talledor.mktapp.ui.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import base.BaseActivity
import com.talledor.mktapp.R
import com.talledor.mktapp.ui.view.ZJCHCustomHeader

/**
 * Web page of the shell (about, terms, privacy): ActivityNavigator.startWebPage puts the title
 * under "title", the page address under "id" and the page type under "key".
 */
class ZJCHWebPageActivity : BaseActivity() {

    override fun getLayoutView(): Int = R.layout.activity_web_page

    override fun initLayoutView() {
        // A missing title shows an empty header rather than null.
        findViewById<ZJCHCustomHeader>(R.id.zldg_default_header)?.setTitle(intent.getStringExtra("title") ?: "")
    }

    override fun initViewData() {
        // With no web_view in the layout, nothing is loaded.
        val webView = findViewById<WebView>(R.id.web_view) ?: return
        // Links open inside this page rather than in an outside browser.
        webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra("id")
        // A null or empty "id" leaves the WebView blank.
        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url)
        }
    }
}
