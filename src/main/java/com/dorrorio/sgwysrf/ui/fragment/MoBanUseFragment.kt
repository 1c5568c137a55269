/*
 * Shows one category's template images in a two-column grid. initView reads "position" from the
 * arguments and fills imageIds with that category's drawables. initData builds the adapter over
 * imageIds. On a click it turns the value the adapter passes into a running index by adding the
 * sizes of all earlier groups. It then opens PreviewActivity with one PreviewBean whose path is
 * that number as text.
 */
package com.dorrorio.sgwysrf.ui.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrorio.sgwysrf.R
import com.dorrorio.sgwysrf.adapter.MoBanAdapter
import com.dorrorio.sgwysrf.bean.PreviewBean
import com.dorrorio.sgwysrf.databinding.FragmentMobanUseBinding
import com.dorrorio.sgwysrf.ui.PreviewActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment

/*
 * 模板列表
 */
class MoBanUseFragment : MvvmFragment<FragmentMobanUseBinding, BaseViewModel>() {

    override fun initData() {
        mViewDataBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2)

        val adapter = MoBanAdapter(
            requireContext(),
            imageIds
        )
        // Example: on page 2, a value of 3 becomes 3 + 7 + 6 = 16; on page 4 the offset is 7 + 6 +
        // 6 + 6 = 25.
        adapter.onItemClick = {
            var templateIndex = it
            val bean: PreviewBean = PreviewBean()
            val datas = java.util.ArrayList<PreviewBean>()
            when (position) {
                0 -> {}
                1 -> templateIndex += firstGroupSize
                2 -> templateIndex += firstGroupSize + secondGroupSize
                3 -> templateIndex += firstGroupSize + secondGroupSize + thirdGroupSize
                else -> templateIndex += firstGroupSize + secondGroupSize + thirdGroupSize + fourthGroupSize
            }
            bean.setDesStr("模板")
            bean.setPathStr(templateIndex.toString())
            datas.add(bean)
            // 跳转到预览页面
            PreviewActivity.startPreview(
                requireContext(),
                datas,
                3
            )
        }
        mViewDataBinding.recyclerView.adapter = adapter
    }

    /**
     * Defaults to 0 until initView reads the argument.
     */
    private var position: Int = 0
    override fun initView(view: View?) {
        // requireArguments throws if no Bundle was set; getInt gives 0 when the key is absent.
        position = requireArguments().getInt("position")
        // Clearing first means a repeat initView replaces the list rather than appending a second
        // copy.
        imageIds.clear()
        // A position outside 0 to 4 leaves imageIds empty, so the grid shows nothing.
        when (position) {
            0 -> {
                imageIds.add(R.drawable.a1)
                imageIds.add(R.drawable.a2)
                imageIds.add(R.drawable.a3)
                imageIds.add(R.drawable.a4)
                imageIds.add(R.drawable.a5)
                imageIds.add(R.drawable.a6)
                imageIds.add(R.drawable.a7)
            }

            // This group holds 6 entries, matching secondGroupSize; the offsets in initData rely
            // on these counts.
            1 -> {
                imageIds.add(R.drawable.b1)
                imageIds.add(R.drawable.b2)
                imageIds.add(R.drawable.b3)
                imageIds.add(R.drawable.b4)
                imageIds.add(R.drawable.b5)
                imageIds.add(R.drawable.c6)
            }

            2 -> {
                imageIds.add(R.drawable.ic2_1)
                imageIds.add(R.drawable.ic2_2)
                imageIds.add(R.drawable.ic2_3)
                imageIds.add(R.drawable.ic2_4)
                imageIds.add(R.drawable.ic2_5)
                imageIds.add(R.drawable.ic2_6)
            }

            3 -> {
                imageIds.add(R.drawable.ic3_1)
                imageIds.add(R.drawable.ic3_2)
                imageIds.add(R.drawable.ic3_3)
                imageIds.add(R.drawable.ic3_4)
                imageIds.add(R.drawable.ic3_5)
                imageIds.add(R.drawable.ic3_6)
            }

            // The last group has 3 entries and no size constant, because no later group needs its
            // offset.
            4 -> {
                imageIds.add(R.drawable.ic4_1)
                imageIds.add(R.drawable.ic4_2)
                imageIds.add(R.drawable.ic4_3)
            }
        }
    }


    override fun getLoadType(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_moban_use
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BaseViewModel::class.java)
    }

    // 第一栏组有7个图标
    private val firstGroupSize = 7

    // 第二栏组有6个图标
    private val secondGroupSize = 6

    // 第三栏组有6个图标
    private val thirdGroupSize = 6

    // 第四栏组有6个图标
    private val fourthGroupSize = 6

    /**
     * One list per fragment, filled in initView and read by the adapter built in initData.
     */
    private val imageIds: ArrayList<Int> = ArrayList()
}
