/*
 * Deferred action that, when invoked, asks the skin adapter to show its in-use dialog for the
 * skin's name, using the captured view's context.
 */
package app.listeners

import android.content.Context
import android.view.View
import com.dorrorio.sgwysrf.bean.HomeItemSkin
import com.dorrorio.sgwysrf.ui.SkinActivity

class SkinApplyAction(
    private val adapter: SkinActivity.SkinAdapter,
    private val view: View,
    private val skin: HomeItemSkin
) : () -> Unit {

    override fun invoke() {
        val context: Context = view.context
        adapter.showInUseDialog(context, skin.name)
    }
}
