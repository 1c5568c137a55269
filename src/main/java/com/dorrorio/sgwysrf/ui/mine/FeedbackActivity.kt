/*
 * The feedback form: ReportAdviceActivity's text box and e-mail submit under its own subject.
 */
package com.dorrorio.sgwysrf.ui.mine

import com.dorrorio.sgwysrf.ui.ReportAdviceActivity

class FeedbackActivity : ReportAdviceActivity() {
    override val subject = "意见反馈"
}
