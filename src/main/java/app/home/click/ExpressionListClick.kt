/*
 * Opens ExpressionListActivity from the clicked view's context. It is one shared listener with no
 * state.
 */
package app.home.click

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.ui.ExpressionListActivity

object ExpressionListClick:View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, ExpressionListActivity::class.java))
    }
}
