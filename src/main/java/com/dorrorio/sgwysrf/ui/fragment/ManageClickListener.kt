/*
 * Switches the collect header's check view between selected and not, which picks how the header's
 * speech and text buttons filter the collected list.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.view.View

class ManageClickListener(private val check: View) : View.OnClickListener {
    override fun onClick(v: View) {
        check.isSelected = !check.isSelected
    }
}
