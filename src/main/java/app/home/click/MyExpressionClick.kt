/*
 * Opens MyExpressionActivity through its start helper, passing no list.
 */
package app.home.click

import android.view.View
import com.dorrorio.sgwysrf.ui.MyExpressionActivity

object MyExpressionClick:View.OnClickListener {
    override fun onClick(v: View) {
        MyExpressionActivity.start(v.context, null)
    }
}
