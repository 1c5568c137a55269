/* Data binding of layout activity_expression_detail, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R

/**
 * ivImg is the only typed widget here. The four buttons are plain View, found once by id at
 * construction, so callers can attach click listeners but nothing button-specific.
 */
abstract class ActivityExpressionDetailBinding(c: Any?, root: View) : BaseBinding(c, root) {
    @JvmField val ivImg: ImageView = v(R.id.ivImg)
    @JvmField val btnFav: View = v(R.id.btnFav)
    @JvmField val btnShare: View = v(R.id.btnShare)
    @JvmField val btnSave: View = v(R.id.btnSave)
    @JvmField val btnReportAdvice: View = v(R.id.btnReportAdvice)
}

/**
 * Accepts only variable id 1, BaseBinding's default.
 */
class ActivityExpressionDetailBindingImpl(c: DataBindingComponent?, root: View) : ActivityExpressionDetailBinding(c, root)
