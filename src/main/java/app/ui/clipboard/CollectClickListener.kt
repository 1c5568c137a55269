/*
 * Flips the clicked view's selected state and copies it onto the optional second view. The item is
 * added to CollectManager when now selected and removed otherwise.
 */
package app.ui.clipboard

import android.view.View
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.bean.CollectItem

class CollectClickListener(val view: View?, val collectItem: CollectItem) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        view?.isSelected = v.isSelected
        if (v.isSelected) {
            CollectManager.instance.addItem(collectItem)
        } else {
            CollectManager.instance.removeItem(collectItem)
        }
    }
}
