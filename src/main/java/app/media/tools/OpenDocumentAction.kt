/*
 * Function object that, when invoked, launches DocumentActivity using the fragment's context.
 */
package app.media.tools

import android.content.Intent
import com.dorrorio.sgwysrf.ui.DocumentActivity
import com.dorrorio.sgwysrf.ui.fragment.Fragment2

// 打开文档界面
class OpenDocumentAction(private val fragment: Fragment2) : () -> Unit {
    override fun invoke() {
        // requireContext throws if the fragment is not attached, so invoke this only while the
        // fragment is added.
        val context = fragment.requireContext()
        context.startActivity(Intent(context, DocumentActivity::class.java))
    }
}
