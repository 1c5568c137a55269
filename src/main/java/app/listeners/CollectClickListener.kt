/*
 * Toggles favourite state for the current search result. It adds the item to CollectManager or
 * removes it, then confirms with a toast.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity
import app.home.media.CollectManager
import app.common.AppUtils

class CollectClickListener(val activity: EnglishSearchActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // The toggle happens even when collectItem is null, and then nothing is stored.
        v.isSelected = !v.isSelected
        activity.collectItem?.run {
            // The stored action follows iconCollect's state just after the toggle.
            if (activity.mViewDataBinding.iconCollect.isSelected) {
                CollectManager.instance.addItem(this)
                AppUtils.showToast(activity, "收藏成功")
            } else {
                CollectManager.instance.removeItem(this)
                AppUtils.showToast(activity, "取消收藏成功")
            }
        }
    }
}
