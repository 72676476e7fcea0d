// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): an order of the user.
package com.oxgrass.arch.model.bean

data class OrderData(var course: MaterialCollegeCourseBean? = null, var order: OrderBean? = null)

data class OrderBean(var buyDate: String? = null, var orderNo: String? = null)

/** A WeChat pay order: [signature] is handed to the WeChat pay client. */
data class WechatOrderBean(var signature: String = "", var orderNo: String? = null)

/** An Alipay order: [payUrl] is the order string handed to PayTask.payV2. */
data class AlipayOrderBean(var payUrl: String = "", var orderNo: String? = null)
