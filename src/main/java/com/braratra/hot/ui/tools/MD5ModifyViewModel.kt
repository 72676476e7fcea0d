/*
 * Empty view model that gives the activity the type its base class requires.
 */
package com.braratra.hot.ui.tools

import com.oxgrass.arch.base.BaseViewModel

class MD5ModifyViewModel : BaseViewModel()
