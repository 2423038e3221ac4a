package com.lorvaria.home.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvaria.home.R
import unnamed.BottomToolItem

/**
 * The home page's tool list: each row shows the tool's name.
 */
class BottomToolsAdapter(layoutResId: Int, data: MutableList<BottomToolItem>?) :
    BaseQuickAdapter<BottomToolItem, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: BottomToolItem) {
        // The row layout must have a TextView with id tv_title.
        holder.setText(R.id.tv_title, item.name)
    }
}
