/*
 * Builds and shows the app's modal dialogs as top-level functions and Activity extensions, each
 * over its own data-binding layout. Every function follows the same path: create an AlertDialog
 * with R.style.DialogTheme, inflate the layout, wire its click listeners, attach the view, show
 * it, and then resize the window. Button results go back through either the OnDialogListener cast
 * from the passed Context, keyed by a string, or a lambda or activity navigation. The shared
 * loadingDialog holds the most recently created loading dialog. Unlike the others,
 * showLoadingDialog leaves showing to the caller.
 */
package com.braratra.hot

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.ScreenUtils
import com.braratra.hot.ui.member.MemberActivity
import com.braratra.hot.ui.mine.CustomServiceActivity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import databinding.DownloadVideoFinishDialogBinding
import app.databinding.IconTextBinding
import app.databinding.IconTextBinding2
import app.databinding.BaseLinkDialogBinding
import app.databinding.SingleTextBinding
import app.databinding.ImageTextBinding2
import databinding.UseTipsDialogBinding
import app.databinding.ImageTextBinding
import app.databinding.BaseTitleDialogBinding
import app.databinding.TwoTextBinding

// 当前的加载弹窗
var loadingDialog: AlertDialog? = null

// 时空穿梭指南列表
val guideArray = arrayListOf("点击街景图标 选择蓝色区域查看街景", "点击时光机按钮", "选择时间 穿越过去")

/**
 * @Description 应用评论
 * @param   [mContext]
 **/
fun appPraiseDialog(mContext: Context) {
    // mContext is a non-null Context, so this cast either yields the listener or throws
    // ClassCastException when the context does not implement OnDialogListener; callers must pass
    // such a context.
    val listener = mContext as OnDialogListener?
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    val dialog = builder.create()
    val appPraiseDialog: IconTextBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.app_praise_popup, null, false)
    if (appPraiseDialog != null) {
        appPraiseDialog.confirmText.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed before the listener runs, so code that reacts to the
            // "appPraise" key sees the dialog already closed.
            listener?.onConfirmClick("appPraise")

        }
        appPraiseDialog.dismissImage.setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.setView(appPraiseDialog.root)
    // With cancel disabled, neither back nor an outside touch closes the dialog, so only the two
    // bound views can close it.
    dialog.setCancelable(false)
    dialog.show()
    // Sizing happens after show(); the attributes are read, changed and assigned back, and that
    // assignment pushes the new size and gravity to the window.
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    // Width is 83% of the screen, truncated: a 1080 px wide screen gives 896.4, so 896 px.
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.83).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    // The transparent decor background leaves only the inflated layout's own background visible
    // around the content.
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}


/**
 * @Description 视频下载成功提示
 * @param   [mContext]
 **/
fun downloadVideoDialog(mContext: Context) {



    val listener = mContext as OnDialogListener?
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    val dialog = builder.create()
    val downloadFinishDialog : DownloadVideoFinishDialogBinding= DataBindingUtil.inflate(
        LayoutInflater.from(mContext),
        R.layout.download_video_finish_dialog,
        null,
        false
    )
    if (downloadFinishDialog != null) {
        downloadFinishDialog.confirmButton.setOnClickListener {
            dialog.dismiss()
            // The confirm button reports "downloadFinish", and the close button only dismisses.
            listener?.onConfirmClick("downloadFinish")
        }
        downloadFinishDialog.closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.setView(downloadFinishDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.83).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)

}

/**
 * @Description 退出登录
 * @param   [mContext]
 **/
fun popupLogoutDialog(mContext: Context) {
    val listener = mContext as OnDialogListener?
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    val dialog = builder.create()
    val logoutDialog : IconTextBinding2= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.logout_popup, null, false)
    if (logoutDialog != null) {
        logoutDialog.imageView.setOnClickListener {
            dialog.dismiss()
        }
        // Only textView notifies the listener, passing an empty key; imageView just closes the
        // dialog.
        logoutDialog.textView.setOnClickListener {
            dialog.dismiss()
            listener?.onConfirmClick("")

        }
    }
    dialog.setView(logoutDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    // On a 1080 px screen, 80% gives 864 px.
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.8).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * @Description 粘贴链接提示
 * @param   [mContext]
 * @param   [linkStr]
 **/
fun showLinkPasteDialog(mContext: Context, linkStr: String) {
    val listener = mContext as OnDialogListener?
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    val dialog = builder.create()
    val linkPasteDialog : BaseLinkDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.link_paste_dialog, null, false)
    if (linkPasteDialog != null) {
        // The same linkStr shown here is handed back to the listener on confirm.
        linkPasteDialog.mLinkText.text = linkStr
        linkPasteDialog.mCancelText.setOnClickListener {
            dialog.dismiss()
            // This is the only dialog here that reports cancel through onCancelClick instead of
            // silently dismissing.
            listener?.onCancelClick()
        }
        linkPasteDialog.mConfirmText.setOnClickListener {
            dialog.dismiss()
            listener?.onConfirmClick("paste", linkStr)
        }
    }
    dialog.setView(linkPasteDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    // On a 1080 px screen, 87% gives 939.6, truncated to 939 px.
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.87).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    // Clearing the decor padding lets the layout fill the whole computed width.
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * 创建加载弹窗（不自动显示）
 * @param contentStr String
 * @return AlertDialog
 *
 */
fun showLoadingDialog(mContext: Context, contentStr: String): AlertDialog {
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    // Each call replaces the shared loadingDialog with a new instance. This function never calls
    // show(), so the caller shows and dismisses the returned dialog.
    loadingDialog = builder.create()
    val layout : SingleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.loading_dialog, null, false)
    layout.contentText.text = contentStr
    loadingDialog?.setView(layout.root)
    // Unlike the other dialogs, this one stays cancelable, so back or an outside touch closes it.
    loadingDialog?.setCancelable(true)

    return loadingDialog!!
}

/**
 * 显示推荐资源弹窗
 *
 */
fun Activity.showRecommendResourceDialog() {

    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val dialog = builder.create()
    val layout : ImageTextBinding2 = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.recommend_resource_dialog, null, false)
    if (layout != null) {
        layout.imageView.setOnClickListener {
            dialog.dismiss()
        }
        layout.textView.setOnClickListener {
            // Only with a stored user is the first-recommend flag cleared and the dialog
            // dismissed; otherwise the dialog stays open under the next screen.
            if (SPUtils.user != null) {
                SPUtils.isFirstRecommend(false)
                dialog.dismiss()
            }
            // Navigation to CustomServiceActivity runs whether or not a user is stored.
            jumpToActivity(CustomServiceActivity::class.java, true)
        }
    }
    dialog.setView(layout.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    // Full width plus zero decor padding makes the layout span the screen edge to edge.
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}



/**
 * @Description 点击查看例子
 * @param   [mContext]
 **/
fun showUseTipsDialog(mContext: Context, title: String, contentStr: String) {
    val listener = mContext as OnDialogListener?
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    val dialog = builder.create()
    val useTipsDialog : UseTipsDialogBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.use_tips_dialog, null, false)
    if (useTipsDialog != null) {
        // Title and content are set from the arguments before showing, and confirm reports
        // "lookCourse".
        useTipsDialog.titleText.text = title
        useTipsDialog.contentText.text = contentStr
        useTipsDialog.confirmButton.setOnClickListener {
            dialog.dismiss()
            listener?.onConfirmClick("lookCourse")
        }
        useTipsDialog.closeButton.setOnClickListener {
            dialog.dismiss()
        }
    }
    dialog.setView(useTipsDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.83).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * @Description 会员支付弹窗
 * @param   [toPay] 点击支付后的回调
 **/
fun Activity.showVipPaymentDialog(toPay: () -> Unit) {
    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val dialog = builder.create()
    val vipPaymentDialog : ImageTextBinding= DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.vip_payment_dialog,
        null,
        false
    )
    if (vipPaymentDialog != null) {
        vipPaymentDialog.iconView.setOnClickListener {
            dialog.dismiss()
        }
        // Paying dismisses first and then runs the toPay lambda, so the lambda runs with the
        // dialog already gone; iconView only dismisses.
        vipPaymentDialog.labelView.setOnClickListener {
            dialog.dismiss()
            toPay()
        }
    }
    dialog.setView(vipPaymentDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    // Bottom gravity with MATCH_PARENT width docks the dialog along the bottom edge as a sheet.
    lp.gravity = Gravity.BOTTOM
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * 显示会员推荐弹窗
 *
 */
fun Activity.showVipRecommendDialog() {

    val builder = AlertDialog.Builder(this, R.style.DialogTheme)
    val dialog = builder.create()
    val vipRecommendDialog : BaseTitleDialogBinding= DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.vip_recommend_dialog, null, false)
    if (vipRecommendDialog != null) {
        vipRecommendDialog.mIcon.setOnClickListener {
            // The close icon dismisses the dialog, which cannot be cancelled, and finishes the
            // whole activity.
            dialog.dismiss()
            this.finish()
        }
        // Choosing the text closes the dialog and opens MemberActivity, while the icon above also
        // finishes this activity.
        vipRecommendDialog.mText.setOnClickListener {
            dialog.dismiss()
            jumpToActivity(MemberActivity::class.java, true)
        }
    }
    dialog.setView(vipRecommendDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.BOTTOM
    lp.width = WindowManager.LayoutParams.MATCH_PARENT
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    // Decor padding is dip2px(16) on the left and right and dip2px(30) at the bottom, with none on
    // top, which insets the bottom-docked dialog from the screen edges.
    dialog.window!!.decorView.setPadding(
        ScreenUtils.dip2px(this, 16F), 0,
        ScreenUtils.dip2px(this, 16F),
        ScreenUtils.dip2px(this, 30F)
    )
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}

/**
 * @Description 会员弹窗挽留
 * @param   [mContext]
 **/
fun vipRetentionDialog(mContext: Context) {



    val listener = mContext as OnDialogListener?
    val builder = AlertDialog.Builder(mContext, R.style.DialogTheme)
    val dialog = builder.create()
    val retentionDialog : TwoTextBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.vip_retention_popup, null, false)
    if (retentionDialog != null) {
        // subtitleText only dismisses, so the user stays on the current screen.
        retentionDialog.subtitleText.setOnClickListener {
            dialog.dismiss()
        }
        retentionDialog.titleText.setOnClickListener {
            dialog.dismiss()
            // titleText reports "giveUp" to the listener after dismissing.
            listener?.onConfirmClick("giveUp")
        }
    }
    dialog.setView(retentionDialog.root)
    dialog.setCancelable(false)
    dialog.show()
    val lp = dialog.window!!.attributes
    lp.gravity = Gravity.CENTER
    // On a 1080 px screen, 85% gives 918 px.
    lp.width = (ScreenUtils.getScreenWidth(mContext) * 0.85).toInt()
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog.window!!.attributes = lp
    dialog.window!!.decorView.setPadding(0, 0, 0, 0)
    dialog.window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
}
