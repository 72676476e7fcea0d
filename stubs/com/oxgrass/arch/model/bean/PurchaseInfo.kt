// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a VIP purchase record.
package com.oxgrass.arch.model.bean

/** amount is in fen; payCode "SUCCESS" marks a paid purchase. */
data class PurchaseInfo(
    var payCode: String? = null,
    var payType: String? = null,
    var amount: Int = 0,
    var tradeNo: String? = null,
    var transactionId: String? = null,
    var merchantNo: String? = null
)
