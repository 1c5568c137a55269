/*
 * Switches MyExpressionActivity in and out of manage mode. The btnManage selected flag is the single
 * source of that state: it drives bottom-bar visibility and the adapter's manageMode.
 */
package app.listeners

import android.view.View
import com.dorrorio.sgwysrf.ui.MyExpressionActivity

class EditModeToggleListener(val activity: MyExpressionActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.run {
            mViewDataBinding.btnManage.isSelected = !mViewDataBinding.btnManage.isSelected
            mViewDataBinding.llBottom.visibility = if (mViewDataBinding.btnManage.isSelected) View.VISIBLE else View.GONE
            listAdapter?.manageMode = mViewDataBinding.btnManage.isSelected
            if (listAdapter?.manageMode == false) {
                // Leaving manage mode drops any selection so it cannot carry into the next edit
                // session.
                listAdapter?.selectedItems?.clear()
            }
            // Every row is rebound so rows pick up the new manageMode.
            listAdapter?.notifyDataSetChanged()
        }
    }
}
