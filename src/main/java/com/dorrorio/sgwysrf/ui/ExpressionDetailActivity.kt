/*
 * Shows one expression image passed in through the intent and offers share, save, favorite and
 * report actions on it. initView reads the serializable "item" extra and closes the activity when
 * it is missing, which keeps the later non-null assertions on expression valid. The image loads
 * with rounded corners of radius dp2px(4), taken from the item's url or from the view's current
 * drawable when the url is empty. The favorite button starts selected when
 * ExpressionManager.collected already holds an entry with the same url.
 */
package com.dorrorio.sgwysrf.ui

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.tools.util.DimenUtils
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.databinding.ActivityExpressionDetailBinding
import app.home.media.ExpressionManager
import app.listeners.ExpressionCollectClickListener
import app.listeners.ExpressionSaveClickListener
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class ExpressionDetailActivity : MvvmActivity<ActivityExpressionDetailBinding, BaseViewModel>() {
    var expression: HomeItemExpression? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }
    override fun getLayoutId() = R.layout.activity_expression_detail

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun getVariableId() = 1

    override fun initAd() {

    }

    override fun initView() {
        // The safe cast turns an extra of another type into null, which the check below then
        // treats like a missing extra.
        expression = intent.getSerializableExtra("item") as? HomeItemExpression
        if (expression == null) {
            finish()
            return
        }
        val view = mViewDataBinding.ivImg
        expression?.let {
            val radius = DimenUtils.dp2px(4)
            val url = it.url
            if (url.isNotEmpty()) {
                Glide.with(view.context).asBitmap().load(url).transform(RoundedCorners(radius)).into(view)
            } else {
                Glide.with(view.context).load(view.drawable).transform(RoundedCorners(radius)).into(view)
            }
        }
        mViewDataBinding.btnShare.setOnClickListener {
            mViewDataBinding.ivImg.shareBitmap()
        }
        mViewDataBinding.btnSave.setOnClickListener(ExpressionSaveClickListener(this))
        mViewDataBinding.btnFav.isSelected = ExpressionManager.collected.any { it.url.equals(expression!!.url) }
        mViewDataBinding.btnFav.setOnClickListener {
            ExpressionCollectClickListener(this).onClick(it)
        }
        mViewDataBinding.btnReportAdvice.setOnClickListener {
            ReportAdviceActivity.launch(this)
        }
    }
}
