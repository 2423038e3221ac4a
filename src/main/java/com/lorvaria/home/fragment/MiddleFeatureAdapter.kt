package com.lorvaria.home.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvaria.home.R
import unnamed.MiddleFeatureItem

/**
 * The home page's feature grid: each cell shows the entry's title.
 */
class MiddleFeatureAdapter(layoutResId: Int, data: MutableList<MiddleFeatureItem>) :
    BaseQuickAdapter<MiddleFeatureItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: MiddleFeatureItem) {
        // The cell layout must have a TextView with id tv_title, or setText fails.
        holder.setText(R.id.tv_title, item.title)
    }
}
