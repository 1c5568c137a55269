/*
 * Lists skin categories from SkinManager, each row holding a horizontal list of skins marked as
 * locked, in use or selected. SkinTypeAdapter builds a fresh SkinAdapter for every row it binds
 * and records it in skinAdapters under the row position. This lets showInUseDialog redraw every
 * recorded skin list after SkinManager's unlocked set or current skin changes. Clicks on a skin go
 * to SkinUnlockClickListener, which receives the skin, its lock and use flags, and the SkinAdapter
 * that owns the dialog.
 */
package com.dorrorio.sgwysrf.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.MyApplication
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemSkin
import com.dorrorio.sgwysrf.bean.SkinTypeItem
import com.dorrorio.sgwysrf.databinding.ActivitySkinBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.dalnomex.tools.utils.AdMultiItemQuickAdapter
import app.common.AppUtils
import app.listeners.SkinUnlockClickListener
import app.home.media.AdRequestThrottle
import app.home.media.SkinManager
import app.image.ImageLoader
import app.tools.util.DimenUtils

@SuppressLint("NotifyDataSetChanged")
class SkinActivity : MvvmActivity<ActivitySkinBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_skin
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 1
    }

    private var typeAdapter: SkinTypeAdapter? = null

    override fun initView() {
        mViewDataBinding.list.layoutManager = LinearLayoutManager(this)
        typeAdapter = SkinTypeAdapter()
        mViewDataBinding.list.adapter = typeAdapter
        typeAdapter?.setList(SkinManager.skinTypes)
    }

    override fun initAd() {
        AdRequestThrottle.getInstance().showInterstitial(this, 14, "进入皮肤弹窗插屏", null)
    }

    /**
     * adViewInit fills the native-ad view, casting that view's context to an Activity. itemInit
     * binds a category row: it sets the name and gives the row a new horizontal SkinAdapter
     * holding the category's skins.
     */
    inner class SkinTypeAdapter :
        AdMultiItemQuickAdapter<SkinTypeItem, BaseViewHolder>(
            R.layout.item_skin_type,
            adPosition = 2,
            adViewInit = {
                AdRequestThrottle.getInstance().showNative(it.context as Activity, it, 4, "皮肤信息流", null)
            },
            itemInit = { _, holder, item, _ ->
                holder.getView<TextView>(R.id.typeName).text = item.name

                // 设置皮肤子列表
                val rv = holder.getView<RecyclerView>(R.id.list)
                rv.layoutManager = LinearLayoutManager(rv.context, RecyclerView.HORIZONTAL, false)
                val adapter = SkinAdapter()
                skinAdapters[holder.bindingAdapterPosition] = adapter
                adapter.setList(item.skins)
                rv.adapter = adapter
            }
        )

    /**
     * Keyed by bindingAdapterPosition at bind time. A rebound row replaces its entry, so each
     * position keeps the adapter last bound there, and showInUseDialog refreshes all of them.
     */
    private val skinAdapters = mutableMapOf<Int, SkinAdapter>()

    inner class SkinAdapter :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_skin) {
        // Items arrive as Any and are cast to HomeItemSkin. A skin counts as unlocked when it has
        // the built-in default name or is in SkinManager.unlockedSkins. It counts as in use when
        // its name equals SkinManager.currentSkinName.
        override fun convert(holder: BaseViewHolder, item: Any) {
            val skinItem = item as HomeItemSkin
            val isUnlock = skinItem.name == "默认素雅" || SkinManager.unlockedSkins
                .contains(skinItem.name)
            val isUse = SkinManager.currentSkinName == skinItem.name
            ImageLoader.loadRound(holder.getView<ImageView>(R.id.iv), DimenUtils.dp2px(8), skinItem.res)
            holder.getView<TextView>(R.id.name0).text = skinItem.name
            holder.getView<TextView>(R.id.name1).text = skinItem.uyghurName
            holder.getView<View>(R.id.unLockFlag).visibility = if (!isUnlock) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.getView<View>(R.id.useFlag).visibility = if (isUse) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val root = holder.getView<View>(R.id.root)
            root.isSelected = isUse
            val rp = root.layoutParams as ViewGroup.MarginLayoutParams
            // The first and last items get 12dp on their outer edge and 5dp elsewhere. For
            // example, three skins get start/end margins of 12/5, 5/5 and 5/12. A single skin gets
            // 12/12.
            rp.marginStart = if (holder.bindingAdapterPosition == 0) DimenUtils.dp2px(12) else DimenUtils.dp2px(5)
            rp.marginEnd =
                if (holder.bindingAdapterPosition == data.size - 1) DimenUtils.dp2px(12) else DimenUtils.dp2px(5)
            root.layoutParams = rp

            // A new listener is built on every bind, so it carries the unlock and use flags just
            // computed for this skin.
            root.setOnClickListener(
                SkinUnlockClickListener(!isUnlock, this@SkinActivity, isUse, this, skinItem)
            )
        }

        // Both buttons unlock the skin. Confirm also makes it the current skin, fires
        // SkinManager.onChange and saves the name under curUseSkin; the name is assigned first
        // because putSp reads it back from SkinManager. Both paths then redraw every recorded skin
        // list, so the lock and in-use flags update.
        fun showInUseDialog(ctx: Context, name: String) {
            AppUtils.showConfirmDialog("已使用，去打字体验\n\u0626\u0649\u0634\u0644\u0649\u062a\u0649\u0644\u06af\u06d5\u0646\u060c \u0628\u06d0\u0633\u0649\u0634 \u062a\u06d5\u062c\u0631\u0649\u0628\u0649\u0633\u0649\u06af\u06d5 \u0628\u06d0\u0631\u0649\u06ad",
                ctx,
                "提示\u0643\u06c6\u0631\u0633\u06d5\u062a\u0645\u06d5",
                onCancel = {
                    SkinManager.unlockSkin(name)
                    skinAdapters.values.forEach { it.notifyDataSetChanged() }
                },
                onConfirm = {
                    SkinManager.currentSkinName = name
                    SkinManager.onChange?.invoke()
                    AppUtils.putSp(
                        MyApplication.getInstance(),
                        "curUseSkin",
                        SkinManager.currentSkinName
                    )
                    SkinManager.unlockSkin(name)
                    skinAdapters.values.forEach { it.notifyDataSetChanged() }
                }
            )
        }
    }
}
