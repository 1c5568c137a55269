/*
 * Flips the translation direction on each tap, using the view's selected state as the toggle and
 * writing the label and the language codes into the fragment.
 */
package app.media.tools

import android.view.View
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.ui.fragment.Fragment3

class TranslateSwitchClickListener(private val fragment: Fragment3) : View.OnClickListener {

    private fun onClick0(v: View) {
        v.isSelected = !v.isSelected
        // Selected means a Uyghur source (ug/uy) translated to cn; unselected means a Chinese
        // source (zh/cn) translated to uy. The shown label is the two CollectManager labels
        // joined.
        if (v.isSelected) {
            fragment.mViewDataBinding.tvLanguage.text =
                CollectManager.uyghurLabel + CollectManager.uyghurLabelAlt
            fragment.sourceLanguage = "ug"
            fragment.sourceCountry = "uy"
            fragment.targetLanguage = "cn"
        } else {
            fragment.mViewDataBinding.tvLanguage.text =
                CollectManager.chineseLabel + CollectManager.chineseLabelAlt
            fragment.sourceLanguage = "zh"
            fragment.sourceCountry = "cn"
            fragment.targetLanguage = "uy"
        }
    }

    override fun onClick(v: View) {
        onClick0(v)
    }
}
