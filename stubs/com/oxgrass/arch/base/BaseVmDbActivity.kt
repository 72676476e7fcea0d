// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the activities'
// base with data binding.
package com.oxgrass.arch.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A [BaseVmActivity] whose layout is inflated through DataBindingUtil into [mBinding]. */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmActivity<VM>() {
    lateinit var mBinding: DB

    override fun setContentLayout() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
    }
}
