/*
 * Sets typeLiveData to 1 when called, the only value PrintPreviewObserver acts on.
 */
package app.listeners

import app.binding.command.VoidAction
import com.dorrorio.sgwysrf.ui.PreviewViewModel

class PreviewReadyCallback(val viewModel: PreviewViewModel) : VoidAction {

    override fun call() {
        viewModel.typeLiveData.value = 1
    }

}
