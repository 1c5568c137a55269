/*
 * Stands in for the maker's MVVM base view model; also the loading dialog the base screens share.
 */
package com.svkj.basemvvm.base

import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) : AndroidViewModel(application)

internal fun loadingDialog(context: Context, old: Dialog?, show: Boolean): Dialog =
    (old ?: ProgressDialog(context).apply { setMessage("加载中...") }).also { if (show) it.show() else it.dismiss() }
