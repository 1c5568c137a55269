/*
 * Handles a tap on one expression row in two ways, depending on whether the adapter is in manage
 * mode. In manage mode the row's own selected state decides whether the item joins or leaves the
 * adapter's shared selectedItems. Otherwise the tap opens the detail screen for that item.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.ui.ExpressionDetailActivity
import com.dorrorio.sgwysrf.ui.MyExpressionActivity

class ExpressionItemClickListener(
    val myAdapter: MyExpressionActivity.ListAdapter,
    val item: HomeItemExpression,
    val onCountChanged: ((Int) -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (myAdapter.manageMode) {
            // The view's selected flag is the toggle, and the selection list is kept in step with
            // it, so the callback always reports the count after this change.
            v.isSelected = !v.isSelected
            if (v.isSelected) {
                myAdapter.selectedItems.add(item)
            } else {
                myAdapter.selectedItems.remove(item)
            }
            onCountChanged?.invoke(myAdapter.selectedItems.size)
        } else {
            val context = v.context
            val intent = Intent(context, ExpressionDetailActivity::class.java)
            // The detail screen receives the whole item under the "item" key.
            intent.putExtra("item", item)
            context.startActivity(intent)
        }
    }
}
