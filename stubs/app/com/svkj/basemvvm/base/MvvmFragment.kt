/*
 * Stands in for the maker's MVVM base fragment: inflates getLayoutId() through data binding with
 * the view model from createViewModel(), runs initView, then initData at once (load type 1);
 * lazyLoad runs on first show; onVisible runs each time the fragment shows.
 */
package com.svkj.basemvvm.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class MvvmFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mViewDataBinding: V
    @JvmField
    var mViewModel: VM? = null
    private var loading: Dialog? = null
    private var loaded = false

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): VM?
    abstract fun initView(view: View?)
    open fun getVariableId() = 0
    open fun getLoadType() = 0
    open fun initData() {}
    open fun lazyLoad() {}
    open fun onVisible() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mViewModel = createViewModel()
        mViewDataBinding.setVariable(getVariableId(), mViewModel)
        mViewDataBinding.lifecycleOwner = this
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        if (getLoadType() == 1) initData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
        onVisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) onVisible()
    }

    fun <T : ViewModel> provideViewModel(cls: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)).get(cls)

    fun showLoading(show: Boolean) {
        context?.let { loading = loadingDialog(it, loading, show) }
    }
}
