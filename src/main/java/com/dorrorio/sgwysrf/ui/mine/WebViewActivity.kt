/*
 * Loads the page at the "url" extra in a WebView under the "title" extra.
 */
package com.dorrorio.sgwysrf.ui.mine

import android.content.Context
import android.content.Intent
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityWebviewBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class WebViewActivity : MvvmActivity<ActivityWebviewBinding, BaseViewModel>() {
    companion object {
        /**
         * url may be null; the "url" extra then holds null and initView falls back to loading an
         * empty string.
         */
        fun launch(context: Context, title: String, url: String?) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).putExtra("title", title).putExtra("url", url)
            )
        }
    }

    override fun getLayoutId() = R.layout.activity_webview

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // tvTitle is nullable on TitleBar, so the safe call skips the title when that view is
        // missing; a missing "title" extra sets null text.
        mViewDataBinding.titleBar.tvTitle?.text = intent.getStringExtra("title")
        // An absent or null "url" extra loads the empty string rather than passing null to
        // loadUrl.
        mViewDataBinding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
