// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a VIP package on sale.
package com.oxgrass.arch.model.bean

/**
 * Prices are in fen; [isRecommendation] is 1 for the recommended package (the binding reads it as
 * an int); [select] is client-side only.
 */
data class MemberPackageBean(
    var id: String? = null,
    var desc: String = "",
    var actualPrice: Int = 0,
    var originalPrice: Int = 0,
    var perDay: String? = null,
    var payPercentage: Int = 0,
    var isRecommendation: Int = 0,
    var select: Boolean = false
)

/** The packages of one type. */
data class VipPackageBean(var goods: List<MemberPackageBean> = arrayListOf())
