/*
 * Receives what the picker returns: the chosen items, or a cancel.
 */
package app.tools.widgets.picker.callback

interface ResultListener<T> {
    fun onResult(result: ArrayList<T>)
    fun onCancel()
}
