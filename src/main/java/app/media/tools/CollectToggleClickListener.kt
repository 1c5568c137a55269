/*
 * Toggles whether a row's item is collected. It flips the tapped view's selected state and copies
 * that state to the row's ib_trans_start view so the two stay in step. It then adds the item to
 * CollectManager or removes it so the list matches. A non-CollectItem fails the cast with
 * ClassCastException.
 */
package app.media.tools

import android.view.View
import app.home.media.CollectManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.CollectItem
import m.k.a.a.a.l.a_2

class CollectToggleClickListener(
    private val holder: BaseViewHolder,
    private val item: a_2
) : View.OnClickListener {

    private fun onClick0(v: View) {
        v.isSelected = !v.isSelected
        holder.getView<View>(R.id.ib_trans_start).isSelected = v.isSelected
        if (v.isSelected) {
            CollectManager.addItem(item as CollectItem)
        } else {
            CollectManager.removeItem(item as CollectItem)
        }
    }

    override fun onClick(v: View) {
        onClick0(v)
    }
}
