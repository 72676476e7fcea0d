/*
 * Lets the user paste share text and lists the videos returned for the link page by page, opening
 * NoWatermarkActivity for a tapped video. The fetch button resets the view model's mPage and the
 * adapter list and then calls moreVideo. The load-more button calls moreVideo again with the same
 * input text. Each resultBean emission appends its video list, saves cursor into mPage for the
 * next request, and shows the load-more view only while hasMore is true, so both buttons share the
 * page cursor held in the view model.
 */
package com.braratra.hot.ui.tools

import android.os.Bundle
import android.util.Patterns
import android.view.View
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.MoreVideoBean
import com.braratra.hot.R
import com.braratra.hot.isWatermarkVideo
import com.braratra.hot.jumpToActivity
import databinding.MoreVideosActivityBinding as ActivityMoreVideosBinding
import java.util.regex.Matcher

/**
 * 批量获取无水印视频
 */
class MoreVideosActivity :
    BaseVmDbActivity<VideoExtractionViewModel, ActivityMoreVideosBinding>() {

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.more_videos_activity
    }

    /**
     * Must be assigned in initView before any click reaches onNoRepeatClick, which calls
     * refreshList on it.
     */
    lateinit var adapter:MoreVideosAdapter

    override fun initView() {
        mBinding?.run {
            listener = this@MoreVideosActivity
            titleBinding.titleText.text = "批量解析"
            titleBinding.backButton.setOnClickListener { finish() }
            adapter = MoreVideosAdapter(mActivity)
            adapter.setOnItemClickListener(object : MoreVideosAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, data: MoreVideoBean) {
                    val bundle = Bundle()
                    // The whole bean travels as a Serializable extra under "noWatermark", the key
                    // NoWatermarkActivity reads back in its initView.
                    bundle.putSerializable("noWatermark", data)
                    this@MoreVideosActivity.jumpToActivity(
                        NoWatermarkActivity::class.java,
                        true,
                        false,
                        bundle
                    )
                }

            })
            recyclerView.adapter = adapter

            mViewModel.resultBean.observe(this@MoreVideosActivity) {
                it?.run {
                    loadMoreView.visibility = if (hasMore) View.VISIBLE else View.GONE
                    // The cursor is kept as text so the next load-more request continues from it;
                    // a new fetch clears mPage before requesting.
                    mViewModel.mPage = cursor.toString()
                    // Appends rather than replaces, so pages build up until a new fetch calls
                    // refreshList with an empty list.
                    adapter.appendToList(it.video)
                }
            }

            mViewModel.errorMsg.observe(this@MoreVideosActivity){
                showShortToast(it)
            }
        }
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_get_material -> {
                if (mBinding.linkInput.text.toString().trim().isNullOrEmpty()){
                    showShortToast("请输入或粘贴视频链接")
                    return
                }
                try {
                    val matcher: Matcher = Patterns.WEB_URL.matcher(
                        mBinding.linkInput.text.toString()
                    )

                    while (matcher.find()) {
                        val url = matcher.group()
                        // Each found URL that passes isWatermarkVideo replaces the input text and
                        // is requested from its first page into an emptied list, so a later
                        // load-more click resends that URL.
                        if (url.isWatermarkVideo()) {
                            mBinding.linkInput.setText(matcher.group())
                            mViewModel.mPage = ""
                            adapter.refreshList(arrayListOf())
                            mViewModel.moreVideo(
                                mBinding.linkInput.text.toString().trim()
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showShortToast("链接解析异常，请重试")
                }
            }
            R.id.tv_load_more -> {
                // Sends the input text, which the fetch branch overwrote with the matched URL,
                // together with the cursor saved from the last result.
                mViewModel.moreVideo(
                    mBinding.linkInput.text.toString().trim()
                )
            }
        }
    }
}
