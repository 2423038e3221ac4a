package com.lorvaria.cleaner.adapter

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * A banner of drawable resources.
 */
class ImageAdapter(datas: List<Int>) : BannerImageAdapter<Int>(datas) {

    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        // Each item is a drawable resource id, set without any image loader.
        holder.imageView.setImageResource(data)
    }
}
