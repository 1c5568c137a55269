/*
 * Stands in for the maker's MVVM base activity: binds getLayoutId() through data binding, sets the
 * view model from createViewModel() as binding variable getVariableId(), then runs initView,
 * initListener and initAd.
 */
package com.svkj.basemvvm.base

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MvvmActivity<V : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var mViewDataBinding: V
    @JvmField
    var mViewModel: VM? = null
    private var loading: Dialog? = null

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM?
    abstract fun initView()
    open fun getVariableId() = 0
    open fun initListener() {}
    open fun initAd() {}

    /** false keeps showLoading from showing its dialog on this screen. */
    open fun shouldShowDialog() = true

    /** Runs after a click on one of this screen's ads; no ad ever fills here, so it has nothing to do. */
    open fun onAdClick() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = createViewModel()
        mViewDataBinding.setVariable(getVariableId(), mViewModel)
        mViewDataBinding.lifecycleOwner = this
        initView()
        initListener()
        initAd()
    }

    fun <T : ViewModel> provideViewModel(cls: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(cls)

    fun showLoading(show: Boolean) {
        if (shouldShowDialog()) loading = loadingDialog(this, loading, show)
    }
}
