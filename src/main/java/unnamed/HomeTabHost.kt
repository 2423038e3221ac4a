package unnamed

/**
 * The tab host of the home screen; its pages listen for tab changes.
 */
class HomeTabHost {

    interface OnTabChangeListener {
        fun onTabChanged(index: Int)
    }
}
