package com.lorvaria.cleaner.module.home.appmanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvaria.base.base.fragment.BaseFragment

/**
 * Only a pager page; it overrides none of BaseFragment's tab callbacks.
 */
class UninstallFragment : BaseFragment() {

    /** The uninstall list is not part of this code; an empty page lets the pager scroll to this tab. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)
}
