/*
 * A command a layout's click is bound to: execute runs the action it was built with.
 */
package app.binding

import app.binding.command.VoidAction

class Loader<T>(private val action: VoidAction) {
    fun execute() {
        action.call()
    }
}
