/*
 * A stateless singleton listener that opens EnglishSearchActivity through the clicked view's own
 * context, so one instance can serve every view.
 */
package app.media.tools

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

object EnglishSearchClickListener : View.OnClickListener {

    override fun onClick(v: View) {
        val context = v.context
        context.startActivity(Intent(context, EnglishSearchActivity::class.java))
    }
}
