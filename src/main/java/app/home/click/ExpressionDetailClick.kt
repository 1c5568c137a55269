/*
 * Opens ExpressionDetailActivity with the clicked item attached under the extra key "item". The
 * item must be a HomeItemExpression, or the cast throws ClassCastException.
 */
package app.home.click

import android.content.Intent
import android.view.View
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.ui.ExpressionDetailActivity
import com.chad.library.adapter.base.entity.MultiItemEntity

class ExpressionDetailClick(private val item: MultiItemEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        val intent = Intent(context, ExpressionDetailActivity::class.java)
        intent.putExtra("item", item as HomeItemExpression)
        context.startActivity(intent)


    }
}
