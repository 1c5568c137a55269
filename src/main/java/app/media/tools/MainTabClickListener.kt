/*
 * Writes 3 into pageLiveData of the MainViewModel that the hosting MainActivity provides; the cast
 * throws ClassCastException if the fragment sits in any other activity.
 */
package app.media.tools

import android.view.View
import com.dorrorio.sgwysrf.ui.MainActivity
import com.dorrorio.sgwysrf.ui.MainViewModel
import com.dorrorio.sgwysrf.ui.fragment.Fragment3

class MainTabClickListener(private val fragment: Fragment3) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = fragment.requireActivity() as MainActivity
        val viewModel: MainViewModel = activity.provideViewModel(MainViewModel::class.java)
        viewModel.pageLiveData.value = 3
    }
}
