/*
 * A title row: a back arrow that finishes the activity, then tvTitle, which the screen fills.
 */
package com.dorrorio.sgwysrf.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class TitleBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    @JvmField
    val tvTitle: TextView? = TextView(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        addView(ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setOnClickListener { (context as? Activity)?.finish() }
        })
        addView(tvTitle)
    }
}
