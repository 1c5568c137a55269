/*
 * Passes the row position captured at construction to GuideAdapter's onItemClick, if one is set.
 */
package app.ui.adapter

import android.view.View
import com.dorrorio.sgwysrf.adapter.GuideAdapter

class GuideClickListener(val adapter: GuideAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemClick?.invoke(position)
    }
}
