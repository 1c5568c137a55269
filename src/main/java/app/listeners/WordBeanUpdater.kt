/*
 * Fills the English search screen from one WordBean. It marks whether the word is already
 * collected, stores the pronunciation URL and a collectItem on the activity, shows the phonetics,
 * builds a styled meaning block, and lists the first Collins entry's example sentences. Every
 * field is read through safe calls, so missing parts of the bean give empty or hidden text.
 */
package app.listeners

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.home.media.CollectManager
import com.dorrorio.sgwysrf.bean.CollectItem
import com.dorrorio.sgwysrf.bean.WordBean
import com.dorrorio.sgwysrf.ui.EnglishSearchActivity

internal class WordBeanUpdater(private val activity: EnglishSearchActivity, private val wordBean: WordBean) : Runnable {
    override fun run() {
        // A bean without a word is compared as an empty string, so it matches any collected item
        // whose src is also empty.
        val collected = CollectManager.collectItems.firstOrNull {
            it.src == (wordBean.data?.dict?.base?.word ?: "")
        }
        val selected = collected != null
        activity.mViewDataBinding.iconCollect.isSelected = selected
        activity.pronounceUrl = wordBean.data?.dict?.base?.pronounce ?: ""
        activity.setDetailVisible(true)
        activity.mViewDataBinding.tvWord.text = wordBean.data?.dict?.base?.word
        // When the word is already collected, that stored item is reused. Otherwise a new item is
        // built whose last field joins the first part's meanings with ';', so ["a","b"] gives
        // "a;b".
        activity.collectItem = collected ?: CollectItem("", CollectManager.englishLabel, CollectManager.englishLabelAlt,
                wordBean.data?.dict?.base?.word ?: "",
                CollectManager.chineseLabel,
                CollectManager.chineseLabelAlt,
                wordBean.data?.dict?.base?.explain?.word_means?.firstOrNull()?.means?.joinToString(";") ?: "")

        // The slash is appended even when the text is null, but the view is then GONE, so a lone
        // "/" is never visible.
        activity.mViewDataBinding.tvPronAm.text = wordBean.data?.dict?.base?.pron_am?.text.orEmpty() + "/"
        activity.mViewDataBinding.tvPronAm.visibility =
            if (wordBean.data?.dict?.base?.pron_am?.text == null) View.GONE else View.VISIBLE
        activity.mViewDataBinding.tvPronEn.text = wordBean.data?.dict?.base?.pron_en?.text.orEmpty() + "/"
        activity.mViewDataBinding.tvPronEn.visibility =
            if (wordBean.data?.dict?.base?.pron_en?.text == null) View.GONE else View.VISIBLE
        val spannableBuilder = SpannableStringBuilder()
        // Each part of speech is bold and followed by its meanings joined with ';' in
        // half-transparent black, so part "n." with ["x","y"] renders "n.x;y".
        wordBean.data?.dict?.base?.explain?.word_means?.forEachIndexed { index, wordMean ->
            val partSpan = SpannableString(wordMean.part ?: "")
            partSpan.setSpan(StyleSpan(Typeface.BOLD), 0, partSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableBuilder.append(partSpan)
            wordMean.means?.let {
                val meanItems = it.joinToString(";")
                val meanSpan = SpannableString(meanItems)
                meanSpan.setSpan(ForegroundColorSpan(Color.argb(0x80, 0x00, 0x00, 0x00)), 0, meanItems.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableBuilder.append(meanSpan)
            }
            // A newline goes only between entries, so two parts give two lines with no trailing
            // newline. The !! chain cannot fail here because the loop runs only after these fields
            // were reached.
            if (index < wordBean.data!!.dict!!.base!!.explain!!.word_means!!.size - 1) {
                spannableBuilder.append("\n")
            }
        }
        activity.mViewDataBinding.tvMean.text = spannableBuilder
        // If any link in this chain is null, tvExample gets null text. Otherwise each sentence
        // goes on its own line.
        activity.mViewDataBinding.tvExample.text = wordBean.data?.dict?.collins?.firstOrNull()?.entries?.firstOrNull()?.sentences?.joinToString("\n", transform = SentenceFormatter)
    }

}
