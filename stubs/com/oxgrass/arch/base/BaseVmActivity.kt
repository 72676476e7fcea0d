// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the activities'
// base.
package com.oxgrass.arch.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.oxgrass.arch.utils.NoRepeatClickListener
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.ToastUtils
import java.lang.reflect.ParameterizedType

/**
 * An activity showing [getLayoutId] with a view model of type [VM] ([mViewModel], unless
 * [getUseViewModel] is false). onCreate sets up the status bar ([initImmersionBar]), the content,
 * the view model, then calls [initView] and [initData]. Clicks come to [onNoRepeatClick].
 */
abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity(), NoRepeatClickListener {
    val TAG: String = javaClass.simpleName

    lateinit var mViewModel: VM

    /** This activity. */
    lateinit var mActivity: AppCompatActivity

    abstract fun getLayoutId(): Int

    /** Whether [mViewModel] is made; without it, it stays unset. */
    open fun getUseViewModel(): Boolean = true

    abstract fun initView()

    abstract fun initData()

    abstract override fun onNoRepeatClick(v: View)

    /** Status bar with dark text. */
    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        SPUtils.init(this)
        initImmersionBar()
        setContentLayout()
        if (getUseViewModel()) mViewModel = createViewModel()
        initView()
        initData()
    }

    /** Sets the content view from [getLayoutId]. */
    protected open fun setContentLayout() {
        setContentView(getLayoutId())
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM =
        ViewModelProvider(this).get(viewModelClass(javaClass) as Class<VM>)

    fun showShortToast(msg: String?) {
        ToastUtils.showShortToast(this, msg)
    }
}

/** The first type argument (the view model's class) of the nearest generic base of [cls]. */
internal fun viewModelClass(cls: Class<*>): Class<*> {
    var c: Class<*>? = cls
    while (c != null) {
        val type = c.genericSuperclass
        if (type is ParameterizedType) return type.actualTypeArguments[0] as Class<*>
        c = c.superclass
    }
    return BaseViewModel::class.java
}
