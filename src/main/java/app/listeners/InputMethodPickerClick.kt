package app.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodPickerClick : View.OnClickListener {

    override fun onClick(view: View) {
        (view.context.getSystemService("input_method") as? InputMethodManager)?.showInputMethodPicker()
    }
}
