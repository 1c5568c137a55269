/*
 * Marks the pressed view as selected and sets the fragment's hint to the bilingual press-to-talk
 * prompt.
 */
package app.media.tools

import android.view.View
import com.dorrorio.sgwysrf.ui.fragment.Fragment3

// 选中按钮并显示“按住说话”提示文字
class ShowPressHint(private val view: View, private val fragment: Fragment3) : () -> Unit {
    override fun invoke() {
        view.isSelected = true

        val binding = fragment.mViewDataBinding
        binding.tvHint.text = "按住说话\nسۆزلەشنى تۇتۇپ تۇرۇڭ"
    }
}
