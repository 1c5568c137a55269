/*
 * Selects the captured position in PreviewAdapter and redraws every row so the previous highlight
 * clears too.
 */
package app.ui.adapter

import android.view.View
import com.dorrorio.sgwysrf.adapter.PreviewAdapter

class PreviewClickListener(val adapter: PreviewAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
    }
}
