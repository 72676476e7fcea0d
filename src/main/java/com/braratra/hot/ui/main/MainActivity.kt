/*
 * Hosts the app's five main screens in a ViewPager2 that only the bottom navigation can switch,
 * since swiping is turned off. It also shows the first-run prompts, starts the user-info request
 * and shows the ViewModel's reportResult messages as toasts. Each time the activity resumes, it
 * reads the clipboard after a short delay and offers a paste dialog for text with a link. Through
 * OnDialogListener, it then handles what the user picks in those dialogs. A double press of back
 * within two seconds leaves the app.
 */
package com.braratra.hot.ui.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.MainBaseBinding
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.utils.SPUtils
import com.braratra.hot.OnDialogListener
import com.braratra.hot.R
import com.braratra.hot.clearClipboard
import com.braratra.hot.jumpToActivity
import com.braratra.hot.jumpToMarket
import com.braratra.hot.showLinkPasteDialog
import com.braratra.hot.showRecommendResourceDialog
import com.braratra.hot.showUseTipsDialog
import com.braratra.hot.ui.college.CollegeFragment
import com.braratra.hot.ui.home.HomeFragment
import com.braratra.hot.ui.material.MaterialActivity
import com.braratra.hot.ui.material.MaterialFragment
import com.braratra.hot.ui.mine.HtmlActivity
import com.braratra.hot.ui.mine.MineFragment
import com.braratra.hot.ui.watermark.WatermarkFragment
import kotlin.system.exitProcess

class MainActivity : BaseVmDbActivity<MainViewModel, MainBaseBinding>(), OnDialogListener {

    private lateinit var mClipManager: ClipboardManager
    /**
     * Time of the last back press in milliseconds; starting at 0 means the first press always
     * shows the toast.
     */
    private var exitTime = 0L

    override fun getLayoutId(): Int = R.layout.main_activity

    override fun initData() {}

    override fun onNoRepeatClick(v: View) {}

    fun changeMaterialNavi() {
        mBinding?.bottomNavigation?.selectedItemId = R.id.navigation_material
    }

    /**
     * Called from every onResume; the clipboard is read 500 ms later on the main thread rather
     * than right away.
     */
    fun checkClipboard() {
        try {
            // 延迟读取剪贴板
            android.os.Handler().postDelayed({
                val clip = mClipManager.primaryClip

                if (clip != null && clip.itemCount > 0) {
                    val data = clip.getItemAt(0)
                    val text = data.coerceToText(this)
                    if (text.toString().isNotEmpty() && text.contains("http")) {
                        showLinkPasteDialog(this, text.toString())
                    }
                }
            }, 500L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        // Must stay first: checkClipboard and onCancelClick read this lateinit field, and using it
        // before assignment throws.
        mClipManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // ViewPager
        val fragments = arrayListOf<Fragment>(
            HomeFragment(),
            WatermarkFragment(),
            MaterialFragment(),
            CollegeFragment(),
            MineFragment()
        )

        // The same fragment instances are handed back for each position, so list order defines the
        // page indices.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }

        mBinding.viewPager.isUserInputEnabled = false // 禁止左右滑动
        // With a limit of 5, all pages stay created once visited.
        mBinding.viewPager.offscreenPageLimit = fragments.size // 让Vp一直保留在内存当中

        // 禁止BottomNavigationView图标自动染色
        mBinding.bottomNavigation.itemIconTintList = null
        // The item ids map to list indices: home 0, watermark 1, material 2, college 3, mine 4;
        // any other id falls back to 0, and returning true marks the item selected.
        mBinding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_college -> {
                    mBinding.viewPager.setCurrentItem(3, false)
                }

                R.id.navigation_home -> {
                    mBinding.viewPager.setCurrentItem(0, false)
                }

                R.id.navigation_material -> {
                    mBinding.viewPager.setCurrentItem(2, false)
                }

                R.id.navigation_mine -> {
                    mBinding.viewPager.setCurrentItem(4, false)
                }

                R.id.navigation_watermark -> {
                    mBinding.viewPager.setCurrentItem(1, false)
                }

                else -> {
                    mBinding.viewPager.setCurrentItem(0, false)
                }
            }

            return@setOnNavigationItemSelectedListener true
        }

        mViewModel.reportResult.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // Hides menu positions 1 and 3 in audit mode; these are positions, not ids, so reordering
        // the menu changes which items hide.
        mBinding.bottomNavigation.menu.getItem(1).isVisible = !SPUtils.isAudit()
        mBinding.bottomNavigation.menu.getItem(3).isVisible = !SPUtils.isAudit()

        // 首次使用时提示查看教程
        if (SPUtils.isFirstGuide()) {
            showUseTipsDialog(mActivity, "提示", "检测到您第一次使用，是否查看教程")
            // The flag is cleared right after showing, so the tutorial prompt appears only once.
            SPUtils.isFirstGuide(false)
        }

        // 获取用户信息
        mViewModel.getUserInfo()

        // 第一次加载APP
        if (SPUtils.isFirstRecommend()) {
            // The recommend flag is not cleared here.
            android.os.Handler().postDelayed({
                showRecommendResourceDialog()
            }, 500L)
        }
    }

    /**
     * Runs on cancel of any dialog that calls back here, not only the paste dialog.
     */
    override fun onCancelClick() {
        clearClipboard(mClipManager)
    }

    /**
     * The dialogType string picks the action; any type not listed is ignored.
     */
    override fun onConfirmClick(dialogType: String, value: String) {
        when (dialogType) {
            "lookCourse" -> {
                val intent = Intent(mActivity, HtmlActivity::class.java)
                intent.putExtra("courseType", 1)
                startActivity(intent)
            }

            "paste" -> {
                // Runs before opening MaterialActivity, with the link passed as "videoLink".
                clearClipboard(mClipManager)

                val bundle = Bundle()
                bundle.putString("videoLink", value)
                jumpToActivity(MaterialActivity::class.java, true, bundle = bundle)
            }

            "appPraise" -> {
                mActivity?.let {
                    it.jumpToMarket()
                }
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // If the first press is at 10000 ms and the second at 11500, the gap is 1500, so the
            // app exits; at 12500, the gap is 2500, so the toast shows again and exitTime resets.
            if (System.currentTimeMillis() - exitTime > 2000) {
                Toast.makeText(applicationContext, "再按一次退出程序", Toast.LENGTH_SHORT).show()
                exitTime = System.currentTimeMillis()
            } else {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
                // The home screen is started first, then the process ends.
                exitProcess(0)
            }
            // Consumes the back key, so the default finish does not also run.
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        checkClipboard()
    }
}
