/*
 * Shows a keyboard setup screen with two view groups, chosen by whether this app's own input
 * method is enabled. initView loads the rounded logo and wires the settings and picker buttons. It
 * then scans the enabled input methods for one whose package matches this app, showing group2 if
 * one is found and group1 otherwise. onWindowFocusChanged repeats the scan on every focus change,
 * so returning from system settings moves the screen to group2. Nothing here ever switches back to
 * group1.
 */
package com.dorrorio.sgwysrf.ui

import android.view.View
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityKeyboardSetBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.home.media.AdRequestThrottle
import app.listeners.InputMethodPickerClick
import app.listeners.InputMethodSettingsClick
import app.image.ImageLoader
import app.tools.util.DimenUtils

class KeyboardSettingActivity : MvvmActivity<ActivityKeyboardSetBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return 2131427369
    }

    override fun initView() {
        ImageLoader.loadRound(mViewDataBinding.ivLogo, DimenUtils.dp2px(10), R.mipmap.ic_launcher)
        mViewDataBinding.btnSettings.setOnClickListener(InputMethodSettingsClick)
        mViewDataBinding.btnPicker.setOnClickListener(InputMethodPickerClick)
        val packageName = this.packageName
        val im =
            this.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        var info: InputMethodInfo? = null
        // orEmpty treats a missing InputMethodManager as an empty list, so the loop ends with info
        // null and group1 is shown.
        for (each in im?.enabledInputMethodList.orEmpty()) {
            if (each.packageName == packageName) {
                info = each
                break
            }
        }
        updateGroupVisibility(if ((info != null)) 1 else 0)
    }

    override fun initAd() {
        AdRequestThrottle.getInstance().showInterstitial(this, 9, "进入设置输入法弹窗插屏", null)
    }

    override fun createViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val packageName = this.packageName
        val im =
            this.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        var info: InputMethodInfo? = null
        for (each in im?.enabledInputMethodList.orEmpty()) {
            if (each.packageName == packageName) {
                info = each
                break
            }
        }
        // Only the enabled case updates the view here, so a focus change can reveal group2 but
        // never restores group1.
        if ((info != null)) {
            updateGroupVisibility(1)
        }
    }

    /**
     * Type 0 shows only group1 and type 1 shows only group2; any other value hides both groups.
     */
    fun updateGroupVisibility(type: Int) {
        mViewDataBinding.group1.setVisibility(if ((type == 0)) View.VISIBLE else View.GONE)
        mViewDataBinding.group2.setVisibility(if ((type == 1)) View.VISIBLE else View.GONE)
    }

    override fun getVariableId(): Int {
        return 1
    }
}
