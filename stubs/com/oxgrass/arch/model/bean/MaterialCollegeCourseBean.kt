// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): a course or material pack.
package com.oxgrass.arch.model.bean

import java.io.Serializable

/**
 * A course (courseType 0) or material pack (courseType 1). Prices the bindings show are strings in
 * yuan; posters, details and catalogue come with the goods detail; pan (the download link) is set
 * only once the user has bought it.
 */
data class MaterialCollegeCourseBean(
    var id: Int = 0,
    var title: String? = null,
    var subtitle: String? = null,
    var cover: String? = null,
    var courseType: Int = 0,
    var categoryId: Int = 0,
    var feeTypeStr: String? = null,
    var actualPrice: String? = null,
    var actualPriceNo: String? = null,
    var originalPrice: String? = null,
    var finalPrice: String? = null,
    var goodsVipPrice: String? = null,
    var quantity: Int = 0,
    var reputationNum: String? = null,
    var isPay: Boolean = false,
    var posters: List<String> = arrayListOf(),
    var details: List<PosterBean> = arrayListOf(),
    var catalogue: List<CatalogueBean> = arrayListOf(),
    var pan: Pan? = null
) : Serializable

/** A page of courses: [videos], and whether more pages follow. */
class CourseListBean(
    var videos: ArrayList<MaterialCollegeCourseBean> = arrayListOf(),
    private var hasMore: Boolean = false,
    var total: Int = 0
) {
    fun isEmpty() = videos.isEmpty()
    fun hasMore() = hasMore
}

/** A detail picture with its size. */
data class PosterBean(var url: String? = null, var w: Int = 0, var h: Int = 0) : Serializable

data class CatalogueBean(
    var chapterName: String? = null,
    var items: List<CatalogueChildBean> = arrayListOf()
) : Serializable

data class CatalogueChildBean(var itemName: String? = null) : Serializable

/** The cloud-disk download of a bought pack: extraction code and owner's nickname. */
data class Pan(var code: String? = null, var nickname: String? = null) : Serializable
