// Stand-in for the architecture library com.oxgrass.arch (not in the repo, not served): the backend API,
// as Retrofit calls it (the API server stand-in, stubs/apiserver/ApiServer.java, answers it).
package com.oxgrass.arch.http

import com.oxgrass.arch.data.UserBean
import com.oxgrass.arch.model.HttpListData
import com.oxgrass.arch.model.bean.AlipayOrderBean
import com.oxgrass.arch.model.bean.CourseListBean
import com.oxgrass.arch.model.bean.MaterialCollegeCourseBean
import com.oxgrass.arch.model.bean.MoreVideoBean
import com.oxgrass.arch.model.bean.MoreVideoPage
import com.oxgrass.arch.model.bean.OrderData
import com.oxgrass.arch.model.bean.PurchaseInfo
import com.oxgrass.arch.model.bean.VideoAnalysisBean
import com.oxgrass.arch.model.bean.VideoListBean
import com.oxgrass.arch.model.bean.VipPackageBean
import com.oxgrass.arch.model.bean.WechatOrderBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {
    /** The signed-in user (token required). */
    @GET("user/info")
    suspend fun getUserInfo(): ApiResponse<UserBean>

    /** Signs in with a WeChat auth code; [sign] is md5hex(md5hex("code=" + code + "ipm") + "ipm"). */
    @FormUrlEncoded
    @POST("user/login/wechat")
    suspend fun loginWithWeChat(@Field("code") code: String, @Field("sign") sign: String): ApiResponse<UserBean>

    /** A page (from 1, 20 a page) of courses (courseType 0) or material packs (1); categoryId 0 = all. */
    @GET("course/list")
    suspend fun getMaterialOrCollegeCourses(
        @Query("categoryId") categoryId: Int,
        @Query("courseType") courseType: Int,
        @Query("page") page: Int
    ): ApiResponse<CourseListBean>

    @GET("course/recommend")
    suspend fun getRecommend(@Query("categoryId") categoryId: Int, @Query("courseType") courseType: Int): ApiResponse<CourseListBean>

    /** A course or pack with posters, details and catalogue; isPay and pan for a buyer. */
    @GET("goods/detail")
    suspend fun getGoodsDetail(@Query("id") id: Int): ApiResponse<MaterialCollegeCourseBean>

    @GET("vip/package")
    suspend fun getVipPackage(@Query("type") type: Int): ApiResponse<VipPackageBean>

    /** A WeChat pay order for a goods id (a VIP package id or a course id; token required). */
    @GET("pay/wechat")
    suspend fun createWechatOrder(@Query("goodsId") goodsId: String): ApiResponse<WechatOrderBean>

    @GET("pay/alipay")
    suspend fun createAlipayOrder(@Query("goodsId") goodsId: String): ApiResponse<AlipayOrderBean>

    /** The user's bought courses (type 0) or packs (1) (token required). */
    @GET("user/order")
    suspend fun getUserOrder(@Query("type") type: Int): ApiResponse<ArrayList<OrderData>>

    @GET("user/purchase")
    suspend fun getPurchaseInfo(): ApiResponse<ArrayList<PurchaseInfo>>

    /** Parses a share link into its no-watermark video and pictures. */
    @GET("video/analysis")
    suspend fun getMaterial(@Query("link") link: String): ApiResponse<VideoAnalysisBean>

    /** A page of the link's creator's videos; cursor "" or "0" is the first page. */
    @GET("video/more")
    suspend fun moreVideo(@Query("link") link: String, @Query("cursor") cursor: String): ApiResponse<MoreVideoPage>

    @GET("video/single")
    suspend fun singleVideo(@Query("link") link: String): ApiResponse<MoreVideoBean>

    @GET("video/list")
    suspend fun getVideoList(@Query("categoryId") categoryId: Int, @Query("page") page: Int): ApiResponse<VideoListBean>

    @GET("test/videos")
    suspend fun getVideosList(@Query("page") page: Int): ApiResponse<HttpListData.ListBean>
}
