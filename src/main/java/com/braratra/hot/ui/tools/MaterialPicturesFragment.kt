/*
 * Shows the poster images of the shared video data as a selectable grid and saves the chosen ones
 * to storage. The parent activity's MaterialViewModel emits a VideoAnalysisBean, and loadData
 * rebuilds mPicList and a fresh adapter from it. Item taps and the select-all control flip
 * PicBean.select flags and keep mCheckAll and its icon in step. The save button first asks for
 * storage permission, then checks membership: VIP users download at once, other users may be sent
 * through a reward video, and the rest go to MemberActivity. downloadPic starts one Aria group
 * download, and the fail and complete callbacks close its progress dialog.
 */
package com.braratra.hot.ui.tools

import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels

import app.databinding.VideoCourseBinding

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadGroupTaskListener
import com.arialyy.aria.core.task.DownloadGroupTask
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.oxgrass.arch.base.BaseViewModel
import com.oxgrass.arch.base.BaseVmDbFragment
import com.oxgrass.arch.model.bean.PicBean
import com.oxgrass.arch.model.bean.VideoAnalysisBean
import com.oxgrass.arch.utils.MyFileUtils
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.getChannel
import com.oxgrass.arch.utils.logd
import com.braratra.hot.R
import com.braratra.hot.TTAdManagerHolder
import com.braratra.hot.jumpToActivity
import com.braratra.hot.requestStoragePermission
import com.braratra.hot.showLoadingDialog
import com.braratra.hot.ui.material.MaterialPicAdapter
import com.braratra.hot.ui.material.MaterialViewModel
import com.braratra.hot.ui.member.MemberActivity

import androidx.appcompat.app.AlertDialog

import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester

/**
 * Also serves as the Aria group download listener; the callbacks only arrive after initView
 * registers this fragment.
 */
class MaterialPicturesFragment : BaseVmDbFragment<BaseViewModel, VideoCourseBinding>(),
    DownloadGroupTaskListener {

    /**
     * Shared by showProgressDialog and hideProgressDialog, so a save started while the dialog is
     * up reuses it.
     */
    var progressDialog: AlertDialog? = null
    private val mParentVM by activityViewModels<MaterialViewModel>()

    /**
     * Handed to the binding through setPosition in initView; nothing in this fragment changes it.
     */
    private var mType = 1
    /**
     * True only when every picture is selected; changeCheckAll turns it into the select-all icon.
     */
    private var mCheckAll = false
    /**
     * Assigned only by the mVideoData observer, so loadData must not run before the first
     * emission.
     */
    private lateinit var mVideoBean: VideoAnalysisBean
    lateinit var mAdapter: MaterialPicAdapter
    /**
     * Holds the selection state; the adapter is given this same list through refreshList, and
     * downloadPic reads the select flags from it.
     */
    private val mPicList = ArrayList<PicBean>()
    private var isUseViewModel = false
    private var downloadNum = 0
    var mTTAdNative: TTAdNative? = null
    private lateinit var mTTRewardVideoAd: TTRewardVideoAd
    /**
     * Set by onRewardVerify and cleared again in onAdClose, so one verified viewing leads to
     * exactly one download.
     */
    private var mRewardVerified = false

    override fun getLayoutId(): Int {
        return R.layout.material_type_fragment
    }

    override fun isUseViewModel(): Boolean {
        return isUseViewModel
    }

    /**
     * Every emission starts from unselected entries, e.g. four posters become four PicBean(url,
     * false), and the grid gets a new adapter.
     */
    private fun loadData(binding: VideoCourseBinding) {
        mPicList.clear()
        for (url in mVideoBean.posters) {
            mPicList.add(PicBean(url, false))
        }
        mAdapter = MaterialPicAdapter(mActivity)
        mAdapter.setOnItemClickListener(object : MaterialPicAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: PicBean) {
                // The flag is flipped on the list entry, then only that row is redrawn.
                mPicList[position].select = !data.select
                mAdapter.notifyItemChanged(position)

                val total = mPicList.size
                // With 5 pictures, selecting the last unselected one gives 5 == 5, so mCheckAll
                // becomes true; deselecting any one gives 4 != 5, so it becomes false.
                val curSelected = mPicList.filter { it.select }.size
                //点击的这个条目选中/取消后，判断是否全选
                mCheckAll = total == curSelected
                changeCheckAll()
            }
        })
        // Decorations pile up, so without this guard every new emission would add more spacing
        // around the 3-column grid.
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(
                RecyclerItemDecoration(
                    3,
                    mActivity,
                    2, 6, 15, 6, 15
                )
            )
        }
        binding.recyclerView.adapter = mAdapter
        mAdapter.refreshList(mPicList)
        binding.tvEmptyContent.visibility = View.GONE
    }

    override fun initData() {
        // The fragment is the lifecycle owner, and each new value replaces the whole list.
        mParentVM.mVideoData.observe(this) {
            mVideoBean = it
            loadData(mBinding)
        }
    }

    override fun initView() {
        // Registers the fragment so Aria delivers its group task events to the listener methods
        // below.
        Aria.download(this).register()
        // If the ad manager is not initialised, mTTAdNative stays null and the safe call in
        // loadRewardAd does nothing.
        if (TTAdManagerHolder.isInit()) {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity)
            logd("穿山甲 mTTAdNative已初始化", TAG)
        }
        mBinding.apply {
            // The binding's first pass wires tvSelectAll to the listener, which has no branch for
            // it; running that pass now lets the select-all handler set below stay.
            executePendingBindings()
            setListener(this@MaterialPicturesFragment)
            setPosition(mType)

            tvEmptyContent.text = "暂无图片"

            // Flips the flag, updates the icon and pushes the new state to every picture; on an
            // empty list only the icon changes.
            tvSelectAll.setOnClickListener {
                mCheckAll = !mCheckAll
                changeCheckAll()
                for (pic in mPicList) {
                    pic.select = mCheckAll
                }
                mAdapter.refreshList(mPicList)
            }
        }
    }

    private fun changeCheckAll() {
        val checkAllIcon = if (mCheckAll) {
            resources.getDrawable(R.drawable.icon_pic_check_sel, null)
        } else {
            resources.getDrawable(R.drawable.icon_pic_check_def, null)
        }
        // setCompoundDrawables does not size the drawable, so the bounds must be set first or the
        // icon takes no space.
        checkAllIcon.setBounds(0, 0, checkAllIcon.minimumWidth, checkAllIcon.minimumHeight)
        mBinding.tvSelectAll.setCompoundDrawables(checkAllIcon, null, null, null)
    }

    /**
     * Only the save button is handled; any other view id is ignored.
     */
    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.tv_save_material -> {
                //1、先请求权限，进行下载
                requestStoragePermission(mActivity, object : PermissionCallback {
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        showShortToast("权限未开启，无法使用下载功能")
                        // The permission is requested again only when the system says a rationale
                        // should be shown.
                        if (PermissionHelper.shouldShowRationale(mActivity, permissions)) {
                            PermissionRequester.requestPermissions(mActivity, permissions)
                        }
                    }

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Nothing happens unless every requested permission was granted.
                        if (all) {
                            // A non-VIP user gets the reward video only if isAudit is false and
                            // the channel is not "huawei"; e.g. with isAudit true, a non-VIP user
                            // goes to MemberActivity.
                            if ((SPUtils.getUser()?.isVIP == true) || (!SPUtils.isAudit && getChannel(
                                    mActivity
                                ) != "huawei")
                            ) {
                                if ((SPUtils.getUser()?.isVIP == true)) {
                                    downloadPic()
                                } else {
                                    showShortToast("看完视频即可下载素材")
                                    loadRewardAd()
                                }
                            } else {
                                showShortToast("您还不是会员")
                                this@MaterialPicturesFragment.jumpToActivity(
                                    MemberActivity::class.java,
                                    true
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    //加载穿山甲激励视频广告
    private fun loadRewardAd() {
        // Builds a vertical reward video request; when no user is stored, the user id is an empty
        // string.
        Log.i(TAG, "TT - loadTTRewardVideo")
        //创建激励视频广告请求参数AdSlot
        val adSlot =
            AdSlot.Builder() //广告位id
                .setCodeId("948013867")
                //是否支持深度链接
                .setSupportDeepLink(true) //广告数量
                .setAdCount(3)
                .setImageAcceptedSize(1080, 1920) //奖励的名称
                .setRewardName("开启任务奖励") //奖励的数量
                .setRewardAmount(1)
                .setUserID(SPUtils.getUser()?.userId?.toString() ?: "")
                .setMediaExtra("down_video")
                .setOrientation(TTAdConstant.VERTICAL)
                .build()
        // On success the ad is stored, the verify flag is reset, the interaction listener is
        // attached and the ad is shown at once.
        mTTAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.e(TAG, String.format("loadRewardVideoAd:onError-%d, %s", code, message))
                showShortToast("请稍后再试")
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                mTTRewardVideoAd = ad
                mRewardVerified = false
                mTTRewardVideoAd.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.i(TAG, "onAdShow")
                    }

                    override fun onAdVideoBarClick() {
                        Log.i(TAG, "onAdVideoBarClick")
                    }

                    // The download starts only here, after the ad closes, and only if the reward
                    // was verified; closing without verification saves nothing.
                    override fun onAdClose() {
                        Log.i(TAG, "onAdClose")
                        if (mRewardVerified) {
                            mRewardVerified = false
                            downloadPic()
                        }
                    }

                    override fun onVideoError() {
                        showShortToast("请稍后再试")
                    }

                    override fun onVideoComplete() {
                    }

                    override fun onSkippedVideo() {
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String,
                        code: Int,
                        msg: String,
                    ) {
                        // Keeps the ad SDK's verdict until onAdClose acts on it.
                        mRewardVerified = rewardVerify
                    }
                })
                mTTRewardVideoAd.showRewardVideoAd(mActivity)
            }

            override fun onRewardVideoCached() {
            }

            fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {}
        })
    }

    /**
     * Saves only the selected pictures as one group; with nothing selected it shows a toast and
     * starts nothing.
     */
    fun downloadPic() {
        val selectList = mPicList.filter { it.select }
        if (selectList.isNotEmpty()) {
            val downloadUrls = ArrayList<String>()
            val names = ArrayList<String>()
            downloadNum = selectList.size
            for ((index, item) in selectList.withIndex()) {
                downloadUrls.add(item.picUrl)
                // Each name is the current millis plus "多图", the index and ".jpg", e.g. T多图0.jpg
                // and T多图1.jpg for two pictures, so the index keeps names apart within one batch.
                val name = StringBuffer("").append(System.currentTimeMillis())
                    .append("多图").append(index).append(".jpg").toString()
                names.add(name)
            }
            // All files go into one folder, or an empty path when there is no root folder; the
            // builder options let Aria create the task even when the target path is taken and the
            // file sizes are unknown.
            Aria.download(this).loadGroup(downloadUrls).setDirPath(MyFileUtils.getRootFolder() ?: "")
                .ignoreFilePathOccupy().setSubFileName(names).unknownSize().create()
            showProgressDialog()
        } else {
            showShortToast("请选择要保存的图片")
        }
    }

    fun showProgressDialog() {
        // A dialog that is already showing is kept, not stacked under a new one.
        if (progressDialog?.isShowing != true) {
            progressDialog = showLoadingDialog(mActivity, "正在保存图片...")
            progressDialog?.show()
        }
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onPre(task: DownloadGroupTask?) {
        // 预处理
    }

    override fun onTaskPre(task: DownloadGroupTask?) {
        // 任务预加载完成
    }

    override fun onTaskStart(task: DownloadGroupTask?) {
        // 任务开始
    }

    override fun onTaskRunning(task: DownloadGroupTask?) {
        // 任务执行中
    }

    override fun onTaskStop(task: DownloadGroupTask?) {
        // 任务停止
    }

    override fun onTaskCancel(task: DownloadGroupTask?) {
        // 任务删除
    }

    /**
     * A failed group closes the progress dialog and tells the user.
     */
    override fun onTaskFail(task: DownloadGroupTask?, e: Exception?) {
        // 任务失败
        hideProgressDialog()
        showShortToast("图片保存失败")
    }

    override fun onTaskComplete(task: DownloadGroupTask?) {
        // 任务完成
        if (!isMenuVisible) return
        task?.run {
            showShortToast("图片已保存到相册")
            hideProgressDialog()
        }
    }

    override fun onNoSupportBreakPoint(task: DownloadGroupTask?) {
        // 该任务不支持断点
    }

    override fun onWait(task: DownloadGroupTask?) {
        // 任务等待中
    }

    override fun onTaskResume(task: DownloadGroupTask?) {
        // 任务恢复
    }
}
