/*
 * Passes the row position fixed when this listener was built to MoBanAdapter's onItemClick, if
 * set.
 */
package app.ui.adapter

import android.view.View
import com.dorrorio.sgwysrf.adapter.MoBanAdapter

class MoBanClickListener(val adapter: MoBanAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(position)
    }
}
