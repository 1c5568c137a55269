/*
 * A text box and a submit button that hands the text on in an e-mail; empty text is refused.
 * FeedbackActivity is the same form under another subject.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.common.AppUtils

/**
 * Open together with subject: a subclass only overrides subject, and both the title and the e-mail
 * subject read that one property.
 */
open class ReportAdviceActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {
    companion object {
        /**
         * Always starts ReportAdviceActivity itself, never a subclass, so FeedbackActivity has to
         * be started with its own Intent.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, ReportAdviceActivity::class.java))
        }
    }

    /**
     * Read only in initView, after construction, so a subclass's override is the value shown and
     * sent.
     */
    open val subject = "举报建议"

    override fun getLayoutId() = R.layout.activity_suggestion

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        mViewDataBinding.titleBar.tvTitle?.text = subject
        mViewDataBinding.btnSubmit.setOnClickListener {
            // Trimmed first, so text of only spaces or newlines counts as empty and gets the toast
            // instead of an e-mail.
            val text = mViewDataBinding.etContent.text.toString().trim()
            if (text.isEmpty()) {
                AppUtils.showToast(this, "请输入内容")
            } else {
                // A bare "mailto:" URI with ACTION_SENDTO leaves the recipient to the user and
                // matches only mail apps.
                startActivity(
                    Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, text)
                )
                // The form closes as soon as the mail app is started, whether or not the mail is
                // then sent.
                finish()
            }
        }
    }
}
