/*
 * Home screen: a two-column staggered grid with a header row of shortcut entries, followed by
 * cards for skins, images, wallpapers, expressions and avatars. initView builds the adapter and
 * header and attaches the adapter to the RecyclerView. It then turns on loading and starts an
 * expression search with an empty query, passing HomeListLoader(this) as the receiver of the
 * results. HomeAdapter chooses how to bind each card by the Kotlin class of the item.
 */
package com.dorrorio.sgwysrf.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.bean.HomeItemAvatar
import com.dorrorio.sgwysrf.bean.HomeItemExpression
import com.dorrorio.sgwysrf.bean.HomeItemImage
import com.dorrorio.sgwysrf.bean.HomeItemSkin
import com.dorrorio.sgwysrf.bean.HomeItemWallpaper
import com.dorrorio.sgwysrf.databinding.FragmentHomeBinding
import com.svkj.basemvvm.base.MvvmFragment

import app.home.click.AppSizeClick
import app.home.click.AvatarResourceClick
import app.home.click.ExpressionDetailClick
import app.home.click.ExpressionListClick
import app.home.click.HomeListLoader
import app.home.click.KeyboardSettingClick
import app.home.click.MyExpressionClick
import app.home.click.SaveAvatarClick
import app.home.click.SaveWallpaperClick
import app.home.click.SkinClick
import app.home.click.WallpaperPermissionClick
import app.home.click.WallpaperResourceClick
import app.home.media.ExpressionManager

import app.image.ImageLoader
import app.tools.util.DimenUtils

/**
 * 首页
 */
class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val defaultType = 0
    }

    override fun createViewModel(): HomeViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun getVariableId(): Int {
        return 3
    }

    /**
     * Null until initView creates it.
     */
    var adapter: HomeAdapter? = null

    /**
     * mViewDataBinding!! throws if the binding has not been set up before initView is called.
     */
    override fun initView(rootView: View?) {
        mViewDataBinding!!.recyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter = HomeAdapter()
        val view = View.inflate(requireActivity(), R.layout.view_home_headerview, null)
        // The header handlers are passed as single instances, not constructed, so they are shared
        // rather than tied to this fragment.
        view.findViewById<View>(R.id.tvSkinList).setOnClickListener(SkinClick)
        view.findViewById<View>(R.id.tvExpressionList).setOnClickListener(ExpressionListClick)
        view.findViewById<View>(R.id.tvWallpaperList).setOnClickListener(WallpaperResourceClick)
        view.findViewById<View>(R.id.tvAvatarlist).setOnClickListener(AvatarResourceClick)
        view.findViewById<View>(R.id.tvKeyboardSetting).setOnClickListener(KeyboardSettingClick)
        view.findViewById<View>(R.id.tvMeme).setOnClickListener(MyExpressionClick)
        view.findViewById<View>(R.id.tvAppSize).setOnClickListener(AppSizeClick)
        adapter?.addHeaderView(view)
        // Keeps the header visible even while the adapter shows its empty view.
        adapter?.headerWithEmptyEnable = true
        mViewDataBinding!!.recyclerView.adapter = adapter
        // The loading indicator is turned on before the search starts, so it is already showing
        // while results are requested.
        showLoading(true)
        ExpressionManager.searchExpressions("", HomeListLoader(this))
    }

    /**
     * Nothing is deferred: all loading starts in initView.
     */
    override fun lazyLoad() {
    }

    /**
     * 首页列表适配
     */
    class HomeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

        init {
            addItemType(0, R.layout.item_home_skin)
            addItemType(1, R.layout.item_home_image)
            addItemType(2, R.layout.item_home_wallpaper)
            addItemType(3, R.layout.item_home_expression)
            addItemType(4, R.layout.item_home_avatar)
        }

        /**
         * Binding depends on the item's class, not on its itemType. A skin item must therefore
         * report type 0, an image 1, a wallpaper 2, an expression 3 and an avatar 4, or the view
         * ids used below may not exist in the layout. Items of any other class are left unbound.
         */
        override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
            when {
                item is HomeItemSkin -> {
                    // The 4 dp corner radius is converted to pixels for the current screen
                    // density.
                    ImageLoader.loadRound(
                        holder.getView(R.id.ivCover),
                        DimenUtils.dp2px(4),
                        item.res
                    )
                    holder.getView<TextView>(R.id.tvName).text =
                        item.name
                    holder.getView<TextView>(R.id.tvName1).text =
                        item.uyghurName
                }
                item is HomeItemImage -> {
                    // Images are set straight from a resource id, with no rounded corners.
                    holder.getView<ImageView>(R.id.ivCover).setImageResource(item.res)
                }
                item is HomeItemAvatar -> {
                    ImageLoader.loadRound(
                        holder.getView(R.id.ivCover),
                        DimenUtils.dp2px(4),
                        item.res
                    )
                    // A new listener is made on every bind, so a recycled holder always acts on
                    // the item it currently shows.
                    holder.getView<View>(R.id.tvDownload)
                        .setOnClickListener(SaveAvatarClick(item))
                }
                item is HomeItemWallpaper -> {
                    ImageLoader.loadRound(
                        holder.getView(R.id.ivCover),
                        DimenUtils.dp2px(4),
                        item.res
                    )
                    holder.getView<View>(R.id.tvDownload)
                        .setOnClickListener(SaveWallpaperClick(item))
                    // Wallpaper cards carry two actions, download and tvStopRequest, each built
                    // with the same item.
                    holder.getView<View>(R.id.tvStopRequest)
                        .setOnClickListener(WallpaperPermissionClick(item))
                }
                item is HomeItemExpression -> {
                    ImageLoader.loadRound(
                        holder.getView(R.id.ivCover),
                        DimenUtils.dp2px(4),
                        item.url,
                    )
                    holder.getView<View>(R.id.root).setOnClickListener(
                        ExpressionDetailClick(item)
                    )
                }
            }
        }
    }
}
