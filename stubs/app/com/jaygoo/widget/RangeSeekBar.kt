/*
 * Stands in for the range seek bar (not served): a seek bar of progress 0..99, set as a float
 * and read through leftSeekBar.
 */
package com.jaygoo.widget

import android.content.Context
import android.util.AttributeSet

class RangeSeekBar(context: Context, attrs: AttributeSet? = null) : android.widget.SeekBar(context, attrs) {
    init {
        max = 99
    }

    fun setProgress(value: Float) {
        progress = value.toInt()
    }

    @JvmField
    val leftSeekBar = SeekBar()

    inner class SeekBar {
        val progress: Float
            get() = this@RangeSeekBar.progress.toFloat()
    }
}
