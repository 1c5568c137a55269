/*
 * Forwards a click to the checkV1 view of the same row, so that view's own click listener
 * does the actual work.
 */
package app.media.tools

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.R

class PerformClickListener(private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.getView<View>(R.id.checkV1).performClick()
    }
}
