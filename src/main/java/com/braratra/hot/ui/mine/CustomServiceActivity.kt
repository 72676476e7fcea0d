/*
 * Runs a customer-service screen with two actions: opening the service chat and saving a bundled
 * QR code image to the gallery. States from the view model's resultList are turned into a purchase
 * record and a count and passed to jumpToKefu. jumpToKefu initialises the SDK and then hands a
 * JSON user profile to Unicorn together with a KefuServiceOpener for this activity. The service
 * text button takes the same path with no purchase. Saving first goes through the
 * storage-permission request, then writes the drawable as a PNG on a background thread, and
 * reports success or failure by a toast on the UI thread.
 */
package com.braratra.hot.ui.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.util.Log
import android.view.View
import app.databinding.ImageBindingBase
import app.kefu.KefuServiceOpener
import com.oxgrass.arch.base.BaseVmDbActivity
import com.oxgrass.arch.model.bean.PurchaseInfo
import com.oxgrass.arch.utils.NoRepeatClickListener
import com.oxgrass.arch.utils.SPUtils
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.braratra.hot.HotApp
import com.braratra.hot.R
import com.braratra.hot.requestStoragePermission
import permission.PermissionCallback
import permission.PermissionHelper
import permission.PermissionRequester
import sdk.SdkInitializer
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CustomServiceActivity :
    BaseVmDbActivity<ServiceViewModel, ImageBindingBase>() {

    override fun getLayoutId(): Int {
        return R.layout.custom_service_activity
    }

    override fun initData() {
        // Each emitted state picks the first record whose payCode is "SUCCESS" and counts all such
        // records. For example, three records with two successes give the earlier success and a
        // count of 2. A failed state passes null and 0.
        mViewModel.resultList.observe(this, { state ->
            if (state.isSuccess) {
                var purchaseInfo: PurchaseInfo? = null
                // first throws when no record matches, so the catch leaves purchaseInfo null while
                // the count is 0.
                try {
                    purchaseInfo = state.listData.first { it.payCode == "SUCCESS" }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                jumpToKefu(purchaseInfo, state.listData.count { it.payCode == "SUCCESS" })
            } else {
                jumpToKefu(null, 0)
            }
        })
    }

    override fun initView() {
        mBinding.apply {
            titleInclude.container.setBackgroundColor(Color.WHITE)
            titleInclude.titleText.setText("人工客服")
            titleInclude.backButton.setOnClickListener {
                finish()
            }
            // Only the chat entry is guarded by NoRepeatClickListener; both QR code views use
            // plain listeners and each starts a download.
            openServiceText.setOnClickListener(object : NoRepeatClickListener {
                override fun onNoRepeatClick(v: View) {
                    jumpToKefu(null, 0)
                }
            })
            qrcodeImage.setOnClickListener {
                downloadQrcode()
            }
            saveQrcodeText.setOnClickListener {
                downloadQrcode()
            }
        }
    }

    override fun onNoRepeatClick(v: View) {
    }

    private fun jumpToKefu(purchaseInfo: PurchaseInfo?, buyNum: Int) {
        // The SDK is initialised on every entry, before any Unicorn call is made.
        SdkInitializer.initSdk(HotApp.app)
        val activity: Activity = mActivity

        val user = SPUtils.getUser()

        // 订单信息，目前未附加到用户数据中
        val json = if (buyNum > 0) purchaseInfo?.let {
            "{\"key\":\"vip_purchase_number\",\"label\":\"vip购买次数\", \"value\":\"${
                if (buyNum > 1) {
                    "多订单"
                } else "单订单"
            }\"}," + "{\"key\":\"vip_pay_type\",\"label\":\"支付类型\", \"value\":\"${it.payType}\"}," +
                    "{\"key\":\"vip_amount\",\"label\":\"支付金额\", \"value\":\"${it.amount / 100}\"}," +
                    "{\"key\":\"vip_tradeNo\",\"label\":\"商户单号\", \"value\":\"${it.tradeNo}\"}," +
                    "{\"key\":\"vip_transactionId\",\"label\":\"交易单号\", \"value\":\"${it.transactionId}\"}," +
                    "{\"key\":\"vip_merchantNo\",\"label\":\"商户号\", \"value\":\"${it.merchantNo}\"},"
        } ?: "" else ""

        val userInfo = YSFUserInfo()
        // When there is no stored user, nothing is passed to Unicorn and the method has no further
        // effect.
        user?.let {
            userInfo.userId = "${it.userId}" // 第三方的用户 ID

            userInfo.authToken = "auth-token-from-user-server"
            // data is a JSON array of key/value objects built by string concatenation. real_name
            // joins a fixed prefix, the nickname and the user id with hyphens; mobile_phone is
            // marked hidden; avatar carries headUrl.
            userInfo.data =
                StringBuilder("[{\"key\":\"real_name\", \"value\":\"热门素材-${it.nickName}-${it.userId}\"},")
                    .append("{\"key\":\"mobile_phone\", \"hidden\":true},")
                    .append("{\"key\":\"email\", \"value\":\"\"},")
                    .append(
                        "{\"key\":\"app_version\",\"label\":\"App版本\", \"value\":\"${
                            try {
                                val packageInfo = HotApp.mContext.getPackageManager()
                                    .getPackageInfo(HotApp.mContext.getPackageName(), 0)
                                packageInfo.versionName
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                        }\"},"
                    )
                    .append("{\"key\":\"avatar\", \"value\":\"${it.headUrl}")
                    .append("\"}")
                    .append("]")
                    .toString()
            Log.i("KFUtils", "userInfo:${userInfo.data}")
            Unicorn.setUserInfo(userInfo, KefuServiceOpener(activity))
        }
    }

    private fun downloadQrcode() {
        // saveImage runs only when every requested permission is granted, so a partial grant does
        // nothing.
        requestStoragePermission(this, object : PermissionCallback {
            override fun onGranted(grantedList: List<String>, allGranted: Boolean) {
                if (allGranted) {
                    saveImage()
                }
            }

            // On denial a toast is shown. The request is repeated only if the system says a
            // rationale should be shown; otherwise the flow ends here.
            override fun onDenied(deniedList: List<String>, doNotAskAgain: Boolean) {
                showShortToast("权限未开启，无法使用下载功能")
                val shouldShowRequestPermissionRationale =
                    PermissionHelper.shouldShowRationale(mActivity, deniedList)
                if (shouldShowRequestPermissionRationale) {
                    PermissionRequester.requestPermissions(mActivity, deniedList)
                }
            }
        })
    }

    private fun saveImage() {
        // Decoding happens on the calling thread. Only the file write and the broadcast run on the
        // new thread, and the toasts are posted back with runOnUiThread.
        val bmp: Bitmap = BitmapFactory.decodeResource(
            mActivity.resources,
            R.drawable.icon_qrcode
        )
        val finalBmp = bmp
        val thread = Thread {
            val isSuccess = saveImageToGallery(finalBmp, mActivity)
            if (isSuccess) {
                runOnUiThread { showShortToast("二维码已保存到相册") }
            } else {
                runOnUiThread { showShortToast("二维码保存失败") }
            }
        }
        thread.start()
    }

    /**
     * 图库目录
     *
     * @return 图库目录路径，存储不可用或无法创建时为空字符串
     */
    fun getDCIM(): String {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != state) {
            return ""
        }
        // An existing lowercase dcim folder is preferred. Otherwise DCIM is used, and it is
        // created when absent; a failed mkdir yields the empty string.
        val lowerDcimPath = Environment.getExternalStorageDirectory().path + "/dcim"
        if (!File(lowerDcimPath).exists()) {
            val dcimPath = Environment.getExternalStorageDirectory().path + "/DCIM"
            val pathDcim = File(dcimPath)
            if (!pathDcim.exists()) {
                val isSuccess = pathDcim.mkdir()
                if (!isSuccess) {
                    return ""
                }
            }
            return dcimPath
        } else {
            return lowerDcimPath
        }
    }

    /**
     * Writes the bitmap to a new file in the gallery folder and returns the result of compress. A
     * FileNotFoundException or IOException returns false.
     */
    fun saveImageToGallery(bitmap: Bitmap, context: Context): Boolean {
        // 首先保存图片

        val dcim = File(getDCIM())
        if (!dcim.exists()) {
            dcim.mkdir()
        }

        // The file name is the current epoch time in milliseconds plus ".png", so two saves within
        // the same millisecond produce the same name.
        val fileName = System.currentTimeMillis().toString() + ".png"
        val file = File(dcim, fileName)

        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            // A quality of 100 is passed, but PNG compression is lossless and ignores the quality
            // value.
            val compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
            fos.close()

            // 其次把文件插入到系统图库
            val uri = Uri.fromFile(file)
            // The media-scanner broadcast lets gallery apps see the new file; it is sent only
            // after the stream has been closed.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
            // The boolean from compress is what gets returned, so a false from compress is
            // reported even though the file was created.
            return compress
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }
}
