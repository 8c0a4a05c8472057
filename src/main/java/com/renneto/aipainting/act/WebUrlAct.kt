/*
 * Reads both extras from the launching intent: the title in setupWindow, and the address in
 * initView after the WebView has its clients. The plain WebViewClient makes link loads stay inside
 * this view, and the chrome client drives the progress bar.
 */
package com.renneto.aipainting.act

import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renneto.aipainting.R
import com.renneto.aipainting.base.BaseVMActivity
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.databinding.ActWebUrlBinding

/** Shows the page at WEB_URL under the title TITLE_TEXT. */
class WebUrlAct : BaseVMActivity<ActWebUrlBinding, BaseViewModel>() {
    override fun getLayoutId(): Int = R.layout.act_web_url

    override fun setupWindow() {
        titleBar.setTitleText(intent.getStringExtra("TITLE_TEXT"))
        initStatusBar(this)
    }

    override fun initView() {
        binding.web.webViewClient = WebViewClient()
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar hides only at 100. For example, 60 shows it and 100 hides it.
                binding.progressBar.visibility = if (newProgress < 100) android.view.View.VISIBLE else android.view.View.GONE
            }
        }
        // A missing WEB_URL leaves the view blank instead of loading anything.
        intent.getStringExtra("WEB_URL")?.let { binding.web.loadUrl(it) }
    }
}
