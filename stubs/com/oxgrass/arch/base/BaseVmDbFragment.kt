// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the fragments'
// base with data binding.
package com.oxgrass.arch.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.oxgrass.arch.utils.NoRepeatClickListener
import com.oxgrass.arch.utils.SPUtils
import com.oxgrass.arch.utils.ToastUtils

/**
 * A fragment whose [getLayoutId] is inflated through DataBindingUtil into [mBinding], with a view
 * model of type [VM] ([mViewModel], unless [isUseViewModel] is false). Once the view is made it calls
 * [initView] and then [initData]; with [isLazyLoad], initData waits for the first onResume (the
 * fragment being shown). Clicks come to [onNoRepeatClick].
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), NoRepeatClickListener {
    val TAG: String = javaClass.simpleName

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    /** The activity this fragment is attached to. */
    lateinit var mActivity: AppCompatActivity

    private var dataLoaded = false

    abstract fun getLayoutId(): Int

    open fun isUseViewModel(): Boolean = true

    /** Whether [initData] waits until the fragment is first shown. */
    open fun isLazyLoad(): Boolean = false

    /** Whether the fragment sets the status bar (dark text) when shown. */
    open fun isImmersionBarEnabled(): Boolean = true

    abstract fun initView()

    abstract fun initData()

    abstract override fun onNoRepeatClick(v: View)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
        SPUtils.init(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isUseViewModel()) mViewModel = ViewModelProvider(this).get(viewModelClass(javaClass) as Class<VM>)
        dataLoaded = false
        initView()
        if (!isLazyLoad()) {
            dataLoaded = true
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isImmersionBarEnabled()) ImmersionBar.with(this).statusBarDarkFont(true).init()
        if (!dataLoaded) {
            dataLoaded = true
            initData()
        }
    }

    fun showShortToast(msg: String?) {
        ToastUtils.showShortToast(mActivity, msg)
    }
}
