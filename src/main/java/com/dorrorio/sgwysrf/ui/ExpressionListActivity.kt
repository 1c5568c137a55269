/*
 * Lists expressions in a four-column grid that reuses MyExpressionActivity.ListAdapter. initAd
 * asks AdManager for an interstitial. A header with six tappable views sits above the list, and
 * each view opens ClassifyListLocalActivity with its own number. The adapter starts with no data
 * and an empty view whose tap goes to ExpressionListRetryClickListener. ExpressionManager.loadList
 * then supplies the list through its callback.
 */
package com.dorrorio.sgwysrf.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.databinding.ActivityExpressionListBinding
import com.dorrorio.sgwysrf.manager.AdManager
import app.home.media.ExpressionManager
import app.listeners.ExpressionListRetryClickListener
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class ExpressionListActivity : MvvmActivity<ActivityExpressionListBinding, BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId() = R.layout.activity_expression_list

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun getVariableId() = 1

    override fun initAd() {
        AdManager.getInstance().showInterstitial(this, 15, "", null)
    }

    var adapter: MyExpressionActivity.ListAdapter? = null
    override fun initView() {
        mViewDataBinding.rv.layoutManager = GridLayoutManager(this, 4)
        adapter = MyExpressionActivity.ListAdapter(null)
        // Inflated without a parent, so its layout is owned by the adapter once added as a header.
        val headerView = View.inflate(this, 2131427492, null)
        val ad1 = headerView.findViewById<View>(R.id.ad1)
        val ad2 = headerView.findViewById<View>(R.id.ad2)
        val ad3 = headerView.findViewById<View>(R.id.ad3)
        val ad4 = headerView.findViewById<View>(R.id.ad4)
        val ad5 = headerView.findViewById<View>(R.id.ad5)
        val ad6 = headerView.findViewById<View>(R.id.ad6)
        ad1.setOnClickListener {
            ClassifyListLocalActivity.launch(this, 5)
        }
        ad2.setOnClickListener {
            ClassifyListLocalActivity.launch(this, 4)
        }
        ad3.setOnClickListener {
            ClassifyListLocalActivity.launch(this, 6)
        }
        ad4.setOnClickListener {
            ClassifyListLocalActivity.launch(this, 16)
        }
        ad5.setOnClickListener {
            ClassifyListLocalActivity.launch(this, 7)
        }
        ad6.setOnClickListener {
            ClassifyListLocalActivity.launch(this, 19)
        }
        // The header and the empty view are attached before the adapter is set on the
        // RecyclerView, so they are in place from the grid's first layout.
        adapter?.addHeaderView(headerView)
        adapter?.setEmptyView(
            View.inflate(this, 2131427685, null).also {
                it.findViewById<TextView>(R.id.tv).text = ""
                it.setOnClickListener(ExpressionListRetryClickListener(this))
            }
        )

        mViewDataBinding.rv.adapter = adapter

        // Until this callback hands its list to the adapter, the grid shows only the header and
        // the empty view.
        ExpressionManager.loadList("") {
            adapter?.setList(it)
        }
    }
}
