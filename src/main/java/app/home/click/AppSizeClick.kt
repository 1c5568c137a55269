/*
 * Opens AppSizeSetActivity from the clicked view's context. It is a stateless listener shared by
 * every view that uses it.
 */
package app.home.click

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.ui.AppSizeSetActivity

object  AppSizeClick:View.OnClickListener {
    override   fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, AppSizeSetActivity::class.java))
    }
}
