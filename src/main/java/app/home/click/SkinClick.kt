/*
 * Starts SkinActivity from the clicked view's context. It is one shared listener that holds no
 * state.
 */
package app.home.click

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.ui.SkinActivity

object SkinClick:View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, SkinActivity::class.java))
    }
}
