/*
 * Holds preview state: typeLiveData starts with no value, and loader is built with a
 * PreviewReadyCallback that receives this view model.
 */
package com.dorrorio.sgwysrf.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.binding.Loader
import app.listeners.PreviewReadyCallback

class PreviewViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val typeLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>()
    @JvmField
    val loader: Loader<Any?> = Loader<Any?>(PreviewReadyCallback(this))
}
