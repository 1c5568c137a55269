package app.listeners

import app.binding.command.VoidAction
import com.dorrorio.sgwysrf.ui.MainViewModel

class MainTabOneCallback(private val viewModel: MainViewModel) : VoidAction {

    override fun call() {
        viewModel.pageLiveData.setValue(1)
    }
}
