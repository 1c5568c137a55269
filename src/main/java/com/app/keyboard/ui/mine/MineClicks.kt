/*
 * The mine tab's entries: about, feedback and privacy open their screens; sign-in and VIP ask the
 * ad SDK, and a toast tells when it answers not signed in / unpaid.
 */
package com.app.keyboard.ui.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.home.media.ServiceUrls
import com.dorrorio.sgwysrf.ui.mine.AboutActivity
import com.dorrorio.sgwysrf.ui.mine.FeedbackActivity
import com.dorrorio.sgwysrf.ui.mine.LoginActivity
import com.dorrorio.sgwysrf.ui.mine.WebViewActivity
import com.hhjz.adlib.HHADSDK
import app.common.AppUtils

class AboutClick(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.startActivity(Intent(v.context, AboutActivity::class.java))
}

class FeedbackClick(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) = fragment.startActivity(Intent(v.context, FeedbackActivity::class.java))
}

class LoginClick(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) {
        if (HHADSDK.isLogin()) AppUtils.showToast(v.context, "已登录")
        else fragment.startActivity(Intent(v.context, LoginActivity::class.java))
    }
}

class VipClick(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(v: View) =
        AppUtils.showToast(fragment.context, if (HHADSDK.isVip()) "已开通会员" else "暂未开通会员")
}

object PrivacyClick : View.OnClickListener {
    override fun onClick(v: View) = WebViewActivity.launch(v.context, "隐私政策", ServiceUrls.secretUrl(v.context))
}
