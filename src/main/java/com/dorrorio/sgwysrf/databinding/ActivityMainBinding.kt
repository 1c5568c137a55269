/* Data binding of layout activity_main, written in place of the data-binding compiler's output. */
package com.dorrorio.sgwysrf.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.ui.MainViewModel

abstract class ActivityMainBinding(c: Any?, root: View) : BaseBinding(c, root, 4)

class ActivityMainBindingImpl(c: DataBindingComponent?, root: View) : ActivityMainBinding(c, root) {
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId != 4) return false
        // The bottom bar's five tabs run the view model's loaders, first to fifth.
        val vm = value as? MainViewModel ?: return true
        val loaders = arrayOf(vm.firstLoader, vm.secondLoader, vm.thirdLoader, vm.fourthLoader, vm.fifthLoader)
        intArrayOf(R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4).forEachIndexed { i, id ->
            root.findViewById<View>(id).setOnClickListener { loaders[i].execute() }
        }
        return true
    }
}
