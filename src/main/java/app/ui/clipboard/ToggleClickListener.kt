/*
 * Flips the clicked view's selected state and copies it onto the optional second view.
 */
package app.ui.clipboard

import android.view.View

class ToggleClickListener(val view: View?) : View.OnClickListener {
    override fun onClick(v: View) {
        v.isSelected = !v.isSelected
        view?.isSelected = v.isSelected
    }
}
