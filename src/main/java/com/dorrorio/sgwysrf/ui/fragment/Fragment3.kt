/*
 * Sets up a translation screen and holds the state its listeners work with. initView connects the
 * buttons: the record button takes a touch listener, most others take listeners built with this
 * fragment, and HistoryClickListener and EnglishSearchClickListener are passed as they are. It
 * then requests a feed ad into adContainer. The fragment also keeps a nullable AudioRecorder, a
 * RecordManager, a Translator and the current language codes, all public for code that holds the
 * fragment.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.Fragment3Binding
import app.home.media.AdRequestThrottle
import app.home.media.AudioRecorder
import com.dorrorio.sgwysrf.utils.RecordManager
import app.home.media.Translator
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import app.media.tools.EnglishSearchClickListener
import app.media.tools.HistoryClickListener
import app.media.tools.MainTabClickListener
import app.media.tools.RecordTouchListener
import app.media.tools.TranslateSwitchClickListener

class Fragment3() : MvvmFragment<Fragment3Binding, BaseViewModel>() {

    override fun getLoadType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_3
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun initData() {

    }

    /**
     * The touch listener sees both press and release on the record button; the annotation silences
     * the lint check for touch listeners on clickable views.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initView(view: View?) {
        mViewDataBinding.btnTranslateSwitch.setOnClickListener(TranslateSwitchClickListener(this))
        mViewDataBinding.btnMainTab.setOnClickListener(MainTabClickListener(this))

        mViewDataBinding.btnHistory.setOnClickListener(HistoryClickListener)

        mViewDataBinding.btnRecord.setOnTouchListener(
            RecordTouchListener(
                this
            )
        )

        mViewDataBinding.btnEnglishSearch.setOnClickListener(
            EnglishSearchClickListener
        )


        // The ad is loaded on every initView call, into the container inside this fragment's own
        // binding.
        AdRequestThrottle.getInstance().showNative(
            requireActivity(),
            mViewDataBinding.adContainer,
            2,
            "翻译信息流",
            null
        )
    }

    /**
     * Starts as null and is not set here, so any reader must null-check it.
     */
    var audioRecorder: AudioRecorder? = null


    val recordManager = RecordManager()


    val translator = Translator()

    // 初始语言及国家
    var sourceLanguage =
        "zh"
    var sourceCountry =
        "cn"

    var targetLanguage =
        "uy"

    companion object {
        const val defaultIndex = 0
    }
}
