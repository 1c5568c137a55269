/*
 * Displays expression images in a four-column grid, taken from a list passed in the intent or,
 * when none is passed, from ExpressionManager.collected. The manage button appears only in the
 * second case. Its listener, together with the save and delete listeners, receives this activity
 * and works on the adapter's manageMode and selectedItems. The adapter reports a count through its
 * callback, which rewrites the delete button label. ExpressionManager.onCompleted reloads the same
 * source, so the grid refreshes each time that handler runs.
 */
package com.dorrorio.sgwysrf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.databinding.ActivityMyExperssionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.dalnomex.tools.utils.AdMultiItemQuickAdapter
import java.io.Serializable
import app.home.media.AdRequestThrottle
import app.home.media.ExpressionManager
import app.listeners.DeleteSelectedClickListener
import app.listeners.EditModeToggleListener
import app.listeners.ExpressionItemClickListener
import app.listeners.SaveSelectedClickListener
import app.image.ImageLoader
import app.tools.util.DimenUtils

class MyExpressionActivity : MvvmActivity<ActivityMyExperssionBinding, BaseViewModel>() {
    @JvmField
    var listAdapter: ListAdapter? = null
    @JvmField
    var showList: List<HomeItemExpression>? = null

    companion object {
        /**
         * The extra is added only when the list is non-null; a null list makes initView fall back
         * to collected and show the manage button. initView casts the extra to a List of
         * HomeItemExpression.
         */
        fun start(context: Context, list: Serializable?) {
            val intent: Intent = Intent(context, MyExpressionActivity::class.java)
            list?.let { intent.putExtra("showList", list) }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return 2131427375
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // as? yields null for a missing extra or a non-List value; element types are not checked,
        // so wrong items fail only when bound.
        this.showList = getIntent().getSerializableExtra("showList") as? List<HomeItemExpression>
        mViewDataBinding.btnManage.setVisibility(if ((showList == null)) View.VISIBLE else View.GONE)

        mViewDataBinding.btnManage.setOnClickListener(EditModeToggleListener(this))
        mViewDataBinding.btnSave.setOnClickListener(SaveSelectedClickListener(this))
        mViewDataBinding.btnDelete.setOnClickListener(DeleteSelectedClickListener(this))

        mViewDataBinding.recyclerView.setLayoutManager(GridLayoutManager(this, 4))
        // The count from selectionCallback goes in parentheses after the delete label, so 3
        // produces "删除(3)".
        var adapter = ListAdapter { mViewDataBinding.btnDelete.setText("删除($it)") }
        this.listAdapter = adapter
        var emptyView=View.inflate(this,2131427685,null)
        emptyView.findViewById<TextView>(R.id.tv).text="暂无表情"
        // 列表为空时的提示布局
        adapter.setEmptyView(emptyView)
        mViewDataBinding.recyclerView.setAdapter(listAdapter)

        listAdapter?.let {
            // A passed showList always takes precedence over the collected list.
            it.setList(showList?:(ExpressionManager.collected))
        }
        // Assignment replaces any earlier handler, and the lambda reads collected anew on each
        // call, so it picks up the current collection when showList is null.
        ExpressionManager.onCompleted={
            listAdapter?.let {
                it.setList(showList?:(ExpressionManager.collected))
            }

        }
    }

    override fun initAd() {
    }

    override fun onDestroy() {
        // The manager outlives this screen, so its handler goes with it.
        ExpressionManager.onCompleted = null
        super.onDestroy()
    }

    override fun createViewModel(): BaseViewModel? {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 1
    }

    /**
     * Binding loads each image with 4dp corners, shows the check view only in manageMode and marks
     * it selected when the item is in selectedItems. It also puts an ExpressionItemClickListener
     * on the root view. adViewInit shows a feed ad inside the given view and casts that view's
     * context to Activity.
     */
    class ListAdapter(
        val selectionCallback: ((Int) -> Unit)? = null
    ) :
        AdMultiItemQuickAdapter<HomeItemExpression, BaseViewHolder>(
            2131427391,
            adPosition=4,
            adViewInit = {
                AdRequestThrottle.getInstance().showNative(
                    it.context as Activity,
                    it,
                    3,
                    "表情包信息流",
                    null
                )
            },
            itemInit = { adapter, helper, item, position ->
                val expressionAdapter=adapter as ListAdapter
                helper.run {
                    ImageLoader.loadRound(getView<ImageView>(R.id.iv), DimenUtils.dp2px(4), item.url)
                    val checkView = getView<View>(R.id.checkView)
                    // manageMode and selectedItems are read only during binding, so changing them
                    // shows on screen only after items are rebound.
                    checkView.setVisibility(if ((expressionAdapter.manageMode)) View.VISIBLE else View.GONE)
                    // contains uses HomeItemExpression equality, so items that compare equal share
                    // one selection state.
                    itemView.setSelected(expressionAdapter.selectedItems.contains(item))

                    getView<View>(R.id.root).setOnClickListener(
                        ExpressionItemClickListener(expressionAdapter, item, selectionCallback)
                    )
                }

            }
        ) {
        var manageMode: Boolean = false
        // Declared lateinit but assigned in init, so it is always set before any item is bound.
        lateinit var selectedItems: MutableList<HomeItemExpression>

        init {
            addItemType(3, 2131427391)
            selectedItems = ArrayList()

        }
    }
}
