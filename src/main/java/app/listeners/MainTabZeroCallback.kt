package app.listeners

import app.binding.command.VoidAction
import com.dorrorio.sgwysrf.ui.MainViewModel

class MainTabZeroCallback(private val viewModel: MainViewModel) : VoidAction {

    override fun call() {
        viewModel.pageLiveData.setValue(0)
    }
}
