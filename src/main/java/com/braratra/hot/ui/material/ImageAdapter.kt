package com.braratra.hot.ui.material

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/** The detail page's Banner over the posters' URLs, each loaded with Glide. */
class ImageAdapter(posters: ArrayList<String>) : BannerImageAdapter<String>(posters) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
    }
}
