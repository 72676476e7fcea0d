/*
 * Shows one material course and its purchase options. The course bean arrives serialized in the
 * intent extras under materialDetail and is stored in the view model's detail LiveData. Each
 * emission of that value redraws the title, banner, detail pictures, catalogue and buy buttons,
 * and initData requests goods details and a recommendation list for the recommend grid. The three
 * tabs and the NestedScrollView stay in step through the shared isScroll flag: tapping a tab
 * scrolls to its section, and scrolling selects the matching tab. Clicks lead to the buy,
 * payment-finished or VIP flows, and WeChat payment data from the view model starts a payment
 * whose success updates the stored user.
 */
package com.braratra.hot.ui.material

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import app.databinding.CourseDetailBinding3
import com.google.android.material.tabs.TabLayout
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.utils.RecyclerItemDecoration
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.WeChatPayListener
import com.oxgrass.arch.utils.WechatHelper
import com.oxgrass.arch.utils.loge
import com.braratra.hot.HotApp
import com.braratra.hot.R
import com.braratra.hot.jumpToActivity
import com.braratra.hot.sendVolcanoEvent
import com.braratra.hot.showVipPaymentDialog
import com.braratra.hot.ui.member.MemberActivity
import com.youth.banner.indicator.CircleIndicator

class MaterialDetailActivity : BaseVmDbActivity<MaterialDetailViewModel, CourseDetailBinding3>() {

    lateinit var picAdapter: MaterialDetailPicAdapter

    lateinit var catalogueAdapter: MaterialCatalogueAdapter
    lateinit var materialAdapter: MaterialAdapter

    /**
     * Tab position read by the scroll listener before it decides whether a different tab must be
     * selected.
     */
    private var tabIndex = 0
    /**
     * Set while the scroll listener selects a tab so that onTabSelected does not scroll;
     * onTabSelected clears it after every selection.
     */
    private var isScroll = false

    override fun getLayoutId(): Int {
        return R.layout.material_details_activity
    }

    override fun initView() {
        // A missing extras bundle leaves the detail value untouched, and initData then sends id -1
        // and course type 0 if it is still null.
        intent.extras?.let { bundle->
            mViewModel.getMDetailData().value = bundle.getSerializable("materialDetail") as MaterialCollegeCourseBean
        }
        mBinding.apply {
            listener = this@MaterialDetailActivity
            includeTitle.backButton.setOnClickListener {
                finish()
            }

            tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG  //中划线(删除线)
            val typeface = Typeface.createFromAsset(assets,"fonts/DINAlternateBold.ttf")
            tvActualPrice.typeface = typeface
            tvPriceLabel.typeface = typeface
            materialAdapter = MaterialAdapter(mActivity)
            materialAdapter.setOnItemClickListener(object : MaterialAdapter.OnItemClickListener{
                override fun onItemClick(position: Int, data: MaterialCollegeCourseBean) {
                    val bundle= Bundle()
                    bundle.putSerializable("materialDetail", data)
                    this@MaterialDetailActivity.jumpToActivity(MaterialDetailActivity::class.java, true, bundle = bundle)
                }
            })
            // Adding the decoration only when the count is zero keeps repeated runs of this code
            // from stacking extra spacing on the list.
            if (recommendList.itemDecorationCount == 0){
                val itemDecoration = RecyclerItemDecoration(3, mActivity, 2, 6, 16, 6, 16)
                recommendList.addItemDecoration(itemDecoration)
            }
            recommendList.adapter = materialAdapter
            // 切换按钮状态
            mViewModel.getMDetailData().observe(this@MaterialDetailActivity){
                // Each emission of the detail value builds new picture and catalogue adapters
                // instead of refreshing the old ones.
                includeTitle.titleText.text = it.title
                mBinding.setCourse(it)
                val bannerAdapter = ImageAdapter(it.posters as ArrayList)
                //配置适配器
                banner.addBannerLifecycleObserver(this@MaterialDetailActivity)
                        .setAdapter(bannerAdapter)
                        .setIndicator(CircleIndicator(this@MaterialDetailActivity))

                picAdapter = MaterialDetailPicAdapter(mActivity)
                rvDetailPic.adapter = picAdapter
                picAdapter.refreshList(it.details)

                catalogueAdapter = MaterialCatalogueAdapter(mActivity)
                rvMaterialCatalogue.adapter = catalogueAdapter
                catalogueAdapter.refreshList(it.catalogue)

                // The buy button is hidden only for an unpaid course when the stored user is a
                // senior VIP. A paid course always shows it, in the selected state.
                tvBuyNow.visibility = if (!it.isPay){
                    if (SPUtils.getUser()?.isSeniorVIP == true){
                        View.GONE
                    }else{
                        View.VISIBLE
                    }
                }else{
                    View.VISIBLE
                }
                tvBuyNow.isSelected = it.isPay
                // The hint is highlighted only in that same case: isPay false with isSeniorVIP
                // true gives a GONE buy button and a selected hint.
                tvGetHinter.isSelected = if (!it.isPay){
                    SPUtils.getUser()?.isSeniorVIP == true
                }else{
                    false
                }

            }
            mViewModel.getMListData().observe(this@MaterialDetailActivity){
                // A null result is ignored, and a failed one is only logged, so the recommend list
                // keeps its previous rows.
                if (it != null){
                    if (it.isSuccess){
                        materialAdapter.refreshList(it.listData)
                    }else{
                        loge(it.errMessage)
                    }
                }
            }

            // The tab order must match the positions used below, each tied to the top of its
            // section title view: 0 detail, 1 catalogue, 2 recommendations.
            tabLayout.addTab(tabLayout.newTab().apply { text = "详情" },true)
            tabLayout.addTab(tabLayout.newTab().apply { text = "目录" },false)
            tabLayout.addTab(tabLayout.newTab().apply { text = "相关推荐" },false)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Only taps scroll the page. A selection made by the scroll listener has
                    // isScroll set and is left alone, which keeps the two listeners from driving
                    // each other.
                    if (!isScroll) {
                        when (tab.position) {
                            0 -> {
                                mBinding.detailScroll.scrollTo(0, mBinding.tvDetailTitle.top)
                            }
                            1 -> {
                                mBinding.detailScroll.scrollTo(0, mBinding.catalogueTitle.top)
                            }
                            2 -> {
                                mBinding.detailScroll.scrollTo(0, mBinding.recommendTitle.top)
                            }
                        }
                    }
                    isScroll = false
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            // The section is chosen by comparing scrollY with the title tops. With
            // catalogueTitle.top 800 and recommendTitle.top 1500, scrollY 300 selects tab 0, 1000
            // selects tab 1 and 1500 selects tab 2, while exactly 800 matches no branch and keeps
            // the current tab.
            detailScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                isScroll = true
                tabIndex = tabLayout.selectedTabPosition
                if (scrollY < catalogueTitle.top) {
                    if (tabIndex != 0) {
                        tabLayout.getTabAt(0)?.select()
                    }
                } else if (scrollY > catalogueTitle.top && scrollY < recommendTitle.top) {
                    if (tabIndex != 1) {
                        tabLayout.getTabAt(1)?.select()
                    }
                } else if (scrollY >= recommendTitle.top) {
                    if (tabIndex != 2) {
                        tabLayout.getTabAt(2)?.select()
                    }
                }
                // The flag is cleared here too, because when no tab changes, onTabSelected never
                // runs to reset it.
                isScroll = false
            })

            mViewModel.getErrorMsg().observe(this@MaterialDetailActivity){
                // Only this exact message text routes to MemberActivity; any other message, null
                // included, goes to the toast.
                if ("请前往会员页面开通" == (it ?: "")){
                    this@MaterialDetailActivity.jumpToActivity(MemberActivity::class.java, true)
                }else{
                    showShortToast(it)
                }
            }
            mViewModel.getMWechatData().observe(this@MaterialDetailActivity){
                it?.let { weChatData ->
                    val wechatHelper = WechatHelper.getInstance(HotApp.mContext, "YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET")
                    // When the helper is null, no payment starts and neither callback runs.
                    wechatHelper?.payGeneral(weChatData.signature, object :
                        WeChatPayListener {
                        override fun onPaySuccess() {
                            // The package price is divided by 100 before reporting, for example
                            // 9900 becomes 99. getPackageResult must already hold a value when
                            // payment succeeds.
                            sendVolcanoEvent(this@MaterialDetailActivity,mViewModel.getPackageResult().value!!.actualPrice/100,"VIP会员")
                            // The stored user's vipGrade is changed and saved locally before
                            // getUserInfo is requested from the view model.
                            val user = SPUtils.getUser()!!
                            user.vipGrade = 8
                            SPUtils.setUser(user)
                            showShortToast("会员开通成功")
                            mViewModel.getUserInfo()
                        }

                        override fun onPayFailure() {
                            showShortToast("支付失败，请重新支付")
                        }
                    })
                }

            }
        }
    }

    override fun initData() {
        // Both requests read the detail value set in initView and fall back to id -1 and course
        // type 0 when it is absent.
        mViewModel.getGoodsDetail(mViewModel.getMDetailData().value?.id?:-1)
        mViewModel.getRecommend(0,mViewModel.getMDetailData().value?.courseType?:0)
    }

    override fun onNoRepeatClick(v: View) {
        when (v.id) {
            R.id.iv_title_back -> finish()
            // A paid course opens PaymentFinishActivity and keeps this screen open; an unpaid one
            // opens BuyMaterialActivity and finishes this screen.
            R.id.tv_flash_sale -> {
                if (mViewModel.getMDetailData().value?.isPay == true){
                    val bundle= Bundle()
                    bundle.putSerializable("materialDetail", mViewModel.getMDetailData().value)
                    this@MaterialDetailActivity.jumpToActivity(PaymentFinishActivity::class.java, true, bundle = bundle)
                }else{
                    val bundle= Bundle()
                    bundle.putSerializable("materialDetail", mViewModel.getMDetailData().value)
                    this@MaterialDetailActivity.jumpToActivity(BuyMaterialActivity::class.java, true, bundle = bundle)
                    finish()
                }
            }
            R.id.tv_permanent_vip_free -> {
                // Senior VIPs go straight to BuyMaterialActivity with the current detail. Other
                // users see the VIP dialog, whose callback requests the VIP package from the view
                // model.
                if (SPUtils.getUser()?.isSeniorVIP == true){
                    val bundle= Bundle()
                    bundle.putSerializable("materialDetail", mViewModel.getMDetailData().value)
                    this@MaterialDetailActivity.jumpToActivity(BuyMaterialActivity::class.java, true, bundle = bundle)
                    finish()
                }else{
                    showVipPaymentDialog {
                        mViewModel.getVipPackage()
                    }
                }
            }
        }
    }
}
