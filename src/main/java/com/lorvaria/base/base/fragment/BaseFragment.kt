package com.lorvaria.base.base.fragment

import androidx.fragment.app.Fragment

/**
 * A page of a tabbed pager; the tab controller tells it about tab scrolling and selection.
 */
open class BaseFragment : Fragment() {

    /** Whether this page is the one the pager shows first. */
    var initialPage = false

    /**
     * Empty by default; a page overrides only the tab events it needs.
     */
    open fun onTabScrollStateChanged(state: Int, index: Int) {
    }

    open fun onTabDeselected() {
    }

    open fun onTabSelected() {
    }
}
