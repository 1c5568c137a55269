/*
 * Opens KeyboardSettingActivity from the clicked view's context. It is one shared listener with no
 * state.
 */
package app.home.click

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.ui.KeyboardSettingActivity

object KeyboardSettingClick: View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, KeyboardSettingActivity::class.java))
    }
}
