/*
 * An action without arguments that a binding runs, such as a tab switch or the print button.
 */
package app.binding.command

interface VoidAction {
    fun call()
}
