/*
 * Holds the main screen's state. pageLiveData starts at 2, the value MainActivity posts when back
 * returns to home. There are five Loaders, each built with its own tab callback that receives this
 * view model.
 */
package com.dorrorio.sgwysrf.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.binding.Loader
import app.listeners.MainTabFourCallback
import app.listeners.MainTabOneCallback
import app.listeners.MainTabThreeCallback
import app.listeners.MainTabTwoCallback
import app.listeners.MainTabZeroCallback

class MainViewModel(application: Application) : BaseViewModel(application) {
    @JvmField
    val pageLiveData: MutableLiveData<Int?> = MutableLiveData<Int?>(2)
    @JvmField
    val firstLoader: Loader<Any?> = Loader<Any?>(MainTabZeroCallback(this))
    @JvmField
    val secondLoader: Loader<Any?> = Loader<Any?>(MainTabOneCallback(this))
    @JvmField
    val thirdLoader: Loader<Any?> = Loader<Any?>(MainTabTwoCallback(this))
    @JvmField
    val fourthLoader: Loader<Any?> = Loader<Any?>(MainTabThreeCallback(this))
    @JvmField
    val fifthLoader: Loader<Any?> = Loader<Any?>(MainTabFourCallback(this))
}
