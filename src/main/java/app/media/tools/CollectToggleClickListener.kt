/*
 * Toggles whether a row's item is collected. It flips the tapped view's selected state and copies
 * that state to the row's checkV2 view so the two stay in step. It then adds the item to
 * CollectManager or removes it so the list matches. A non-CollectItem fails the cast with
 * ClassCastException.
 */
package app.media.tools

import android.view.View
import app.home.media.CollectManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.CollectItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class CollectToggleClickListener(
    private val holder: BaseViewHolder,
    private val item: MultiItemEntity
) : View.OnClickListener {

    private fun onClick0(v: View) {
        v.isSelected = !v.isSelected
        holder.getView<View>(R.id.checkV2).isSelected = v.isSelected
        if (v.isSelected) {
            CollectManager.instance.addItem(item as CollectItem)
        } else {
            CollectManager.instance.removeItem(item as CollectItem)
        }
    }

    override fun onClick(v: View) {
        onClick0(v)
    }
}
