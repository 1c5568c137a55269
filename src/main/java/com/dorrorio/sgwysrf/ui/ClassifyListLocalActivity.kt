/*
 * Shows one expression category, loaded through ExpressionManager, in the same four-column grid
 * as ExpressionListActivity.
 */
package com.dorrorio.sgwysrf.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import app.home.media.ExpressionManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityExpressionListBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

/**
 * launch passes the category through the "id" extra, which initView reads back; an intent without
 * that extra reads as category 0.
 */
class ClassifyListLocalActivity : MvvmActivity<ActivityExpressionListBinding, BaseViewModel>() {
    companion object {
        fun launch(context: Context, id: Int) {
            context.startActivity(Intent(context, ClassifyListLocalActivity::class.java).putExtra("id", id))
        }
    }

    override fun getLayoutId() = R.layout.activity_expression_list

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initView() {
        // The adapter starts with no data (null) and stays empty until ExpressionManager.loadList
        // calls back, so a failed or slow load just leaves the grid blank.
        val adapter = MyExpressionActivity.ListAdapter(null)
        mViewDataBinding.rv.layoutManager = GridLayoutManager(this, 4)
        mViewDataBinding.rv.adapter = adapter
        // The list is asked for with an empty string and the category id, and the lambda replaces
        // the adapter's whole data with what loadList returns.
        ExpressionManager.loadList("", intent.getIntExtra("id", 0)) {
            adapter.setList(it)
        }
    }
}
