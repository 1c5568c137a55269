/*
 * Shared base of the hand-written bindings in this package: clears the root's layout tag, registers
 * the binding on its root as the generated code does, and finds the views that subclasses expose.
 * The layouts bind no expressions, so there is nothing to execute; setVariable accepts the one
 * variable the layout declares.
 */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BaseBinding(component: Any?, root: View, private val variable: Int = 1) :
    ViewDataBinding(component, root, 0) {
    init {
        root.tag = null
        setRootTag(root)
    }

    protected fun <T : View> v(id: Int): T = root.findViewById(id)

    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int) = false
    override fun setVariable(variableId: Int, value: Any?) = variableId == variable
    override fun hasPendingBindings() = false
    override fun invalidateAll() {}
}
