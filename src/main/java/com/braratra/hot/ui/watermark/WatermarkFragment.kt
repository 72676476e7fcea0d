/*
 * Shows the watermark tab: fixed entry views that open the four tool screens, the two guide pages
 * and customer service, plus a list built from the tools table. Each list row carries its index in
 * tools as menuId, and a row click looks the screen up again by that index, so the table alone
 * sets both the rows and the screens they lead to.
 */
package com.braratra.hot.ui.watermark

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.MenuItemBinding2
import app.databinding.ToolsFragmentBinding
import com.oxgrass.arch.base.BaseRecyclerAdapter
import com.oxgrass.arch.base.BaseRecyclerViewHolder
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.CommonMenuBean
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.ui.mine.CustomServiceActivity
import com.braratra.hot.ui.mine.HtmlActivity
import com.braratra.hot.ui.tools.MD5ModifyActivity
import com.braratra.hot.ui.tools.MoreVideosActivity
import com.braratra.hot.ui.tools.NoWatermarkActivity
import com.braratra.hot.ui.tools.VideoExtractionActivity

/**
 * The watermark tab: entries to the video tools (no-watermark, MD5 change, single and batch
 * extraction), the guide pages and customer service, and a list of all tools.
 */
class WatermarkFragment : BaseVmDbFragment<BaseViewModel, ToolsFragmentBinding>() {

    /** The tool screens, in list order; a row's menuId is its index here. */
    private val tools = listOf(
        NoWatermarkActivity::class.java to "无水印视频提取",
        VideoExtractionActivity::class.java to "单个视频提取",
        MoreVideosActivity::class.java to "批量解析主页视频",
        MD5ModifyActivity::class.java to "MD5修改"
    )

    override fun getLayoutId(): Int {
        return R.layout.watermark_fragment
    }

    override fun initView() {
        mBinding.listener = this
        val adapter = ToolsAdapter()
        mBinding.toolsList.adapter = adapter
        // mapIndexed makes each row's menuId its position in tools, with an empty third field and
        // the same placeholder icon; for example the second row gets menuId 1 and the name paired
        // with VideoExtractionActivity.
        adapter.refreshList(tools.mapIndexed { index, (_, name) ->
            CommonMenuBean(index, name, "", resources.getDrawable(R.drawable.icon_square_placeholder, null))
        })
        // No recommended apps come from anywhere, so their section stays hidden.
        mBinding.root.findViewById<View>(R.id.ll_other_tools).visibility = View.GONE
    }

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {
        when (v) {
            mBinding.noWatermarkLayout -> jumpToActivity(NoWatermarkActivity::class.java, false)
            mBinding.md5Layout -> jumpToActivity(MD5ModifyActivity::class.java, false)
            mBinding.videoExtractionLayout -> jumpToActivity(VideoExtractionActivity::class.java, false)
            mBinding.moreVideosLayout -> jumpToActivity(MoreVideosActivity::class.java, false)
            mBinding.noWatermarkHelpText -> openGuide(2)
            mBinding.usageGuideText -> openGuide(1)
            // Customer service is the only entry here that passes true to jumpToActivity; every
            // other entry passes false.
            mBinding.customServiceText -> jumpToActivity(CustomServiceActivity::class.java, true)
        }
    }

    /** Opens the guide page of [courseType] (1 usage guide, 2 no-watermark help). */
    private fun openGuide(courseType: Int) {
        // The page to show travels only as the integer extra courseType.
        startActivity(Intent(mActivity, HtmlActivity::class.java).putExtra("courseType", courseType))
    }

    /** Rows of dubbing_tools_recycler_item, each opening its tool screen. */
    inner class ToolsAdapter : BaseRecyclerAdapter<CommonMenuBean>(mActivity) {
        override fun onCreateCustomerViewHolder(parent: ViewGroup, viewType: Int): BaseRecyclerViewHolder {
            val binding = DataBindingUtil.inflate<MenuItemBinding2>(mInflater, R.layout.dubbing_tools_recycler_item, parent, false)
            return BaseRecyclerViewHolder(binding.root)
        }

        override fun onBindCustomerViewHolder(holder: BaseRecyclerViewHolder, position: Int) {
            // A missing item leaves the row unbound and without a new click listener.
            val menu = getItem(position) ?: return
            DataBindingUtil.getBinding<MenuItemBinding2>(holder.itemView)?.apply {
                setMenu(menu)
                // Runs the binding now rather than on the next frame, so the row shows its menu as
                // soon as it is bound.
                executePendingBindings()
            }
            // Relies on menuId being the row's index in tools, as set in initView; a menuId
            // outside 0 to 3 would throw IndexOutOfBoundsException here.
            holder.itemView.setOnClickListener { jumpToActivity(tools[menu.menuId].first, false) }
        }
    }
}
