package com.lorvaria.cleaner.module.home.appmanager.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorvaria.base.base.fragment.BaseFragment

class AppManageFragmentStatePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var fragmentList: ArrayList<BaseFragment>? = null

    fun setFragments(fragments: ArrayList<BaseFragment>?) {
        fragmentList = fragments
        notifyDataSetChanged()
    }

    /** Drops the pages; the adapter is empty afterwards. */
    fun release() {
        fragmentList = null
    }

    override fun getItem(position: Int): Fragment = fragmentList!![position]

    override fun getCount(): Int = fragmentList?.size ?: 0
}
