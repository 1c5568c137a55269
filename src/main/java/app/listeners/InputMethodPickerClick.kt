/*
 * Stateless click listener that opens the system input method picker; the safe cast turns the
 * click into a no-op if the service is not an InputMethodManager.
 */
package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object InputMethodPickerClick : View.OnClickListener {

    override fun onClick(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showInputMethodPicker()
    }
}
