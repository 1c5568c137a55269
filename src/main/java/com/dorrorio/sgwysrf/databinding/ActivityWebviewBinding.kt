/* Data binding of layout activity_webview, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.widget.TitleBar

abstract class ActivityWebviewBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val titleBar: TitleBar = v(R.id.titleBar)
    @JvmField val webView: WebView = v(R.id.webView)
}

class ActivityWebviewBindingImpl(c: DataBindingComponent?, root: View) : ActivityWebviewBinding(c, root)
