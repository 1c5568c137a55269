/*
 * ViewModel holding a single observable integer, numberLiveData, which starts with no value.
 */
package com.dorrorio.sgwysrf.ui.home

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.svkj.basemvvm.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    val numberLiveData: MutableLiveData<Int> = MutableLiveData()
}
