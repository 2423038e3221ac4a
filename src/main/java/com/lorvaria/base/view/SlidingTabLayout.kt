package com.lorvaria.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A scrollable row of tabs for a ViewPager. The tabs sit in [slidingTabStrip]; the selected tab
 * gets an indicator line, drawn with the colorizer's primary colour over a bottom border in its
 * secondary colour. Page changes are passed on to the listener set by [setOnPageChangeListener].
 */
class SlidingTabLayout(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    interface TabColorizer {
        fun getPrimaryColor(position: Int): Int
        fun getSecondaryColor(position: Int): Int
    }

    val slidingTabStrip = LinearLayout(context)

    private var viewPager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var tabViews: List<View>? = null
    private var divideEqual = false
    private var indicatorHeight = 0
    private var borderHeight = 0
    private var colorizer: TabColorizer? = null
    private var selectedPosition = 0
    private var selectionOffset = 0f
    private val paint = Paint()

    private val pagerListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // During a swipe this is the page left of the view, and dispatchDraw reads it.
            selectedPosition = position
            selectionOffset = positionOffset
            // Scrolls the tab of the left page, plus the swiped part of its width, to the left
            // edge. With left 200, width 100 and offset 0.5, scrollX is 250. With no tab at that
            // index, nothing scrolls.
            slidingTabStrip.getChildAt(position)?.let { scrollTo(it.left + (positionOffset * it.width).toInt(), 0) }
            invalidate()
            // Forwarded after this layout's own state is updated.
            pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            selectTab(position)
            pageChangeListener?.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            pageChangeListener?.onPageScrollStateChanged(state)
        }
    }

    init {
        isHorizontalScrollBarEnabled = false
        // The strip is the scroll view's only child; every tab goes into it.
        addView(slidingTabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /** Tab views to use instead of the default text tabs, one per page. */
    fun setCustomTabViews(views: List<View>?) {
        // Must be set before setViewPager. The list needs at least one view per page, or get(i)
        // throws IndexOutOfBoundsException.
        tabViews = views
    }

    /** When true, the tabs share the whole width equally. */
    fun setDivideEquale(divideEqual: Boolean) {
        this.divideEqual = divideEqual
        // Filling the viewport makes the strip as wide as this view, so equal weights divide that
        // width.
        isFillViewport = divideEqual
    }

    fun setSelectedIndicatorHeight(height: Int) {
        indicatorHeight = height
    }

    fun setBottomBorderHeight(height: Int) {
        borderHeight = height
    }

    fun setCustomTabColorizer(colorizer: TabColorizer?) {
        this.colorizer = colorizer
    }

    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        pageChangeListener = listener
    }

    /** Builds one tab per page of the pager's adapter and follows the pager; null detaches. */
    fun setViewPager(viewPager: ViewPager?) {
        // Unhook the old pager and drop its tabs before taking the new one.
        this.viewPager?.removeOnPageChangeListener(pagerListener)
        slidingTabStrip.removeAllViews()
        this.viewPager = viewPager
        if (viewPager == null) return
        // With no adapter, the strip stays empty and no listener is added.
        val adapter = viewPager.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = tabViews?.get(i) ?: TextView(context).apply {
                text = adapter.getPageTitle(i)
                gravity = Gravity.CENTER
            }
            if (divideEqual) {
                // Existing LinearLayout params are reused, so their margins stay; only width and
                // weight change.
                val lp = tab.layoutParams as? LinearLayout.LayoutParams
                    ?: LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                lp.width = 0
                lp.weight = 1f
                tab.layoutParams = lp
            }
            // i is fixed per iteration, so each tab selects its own page.
            tab.setOnClickListener { viewPager.currentItem = i }
            slidingTabStrip.addView(tab)
        }
        selectedPosition = viewPager.currentItem
        selectTab(selectedPosition)
        viewPager.addOnPageChangeListener(pagerListener)
    }

    private fun selectTab(position: Int) {
        for (i in 0 until slidingTabStrip.childCount) {
            slidingTabStrip.getChildAt(i).isSelected = i == position
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tabColorizer = colorizer ?: return
        // Nothing is drawn until a colorizer is set, or while no tab sits at selectedPosition.
        val tab = slidingTabStrip.getChildAt(selectedPosition) ?: return
        // Tab bounds are in the strip's coordinates; adding the strip's left puts them in this
        // view's.
        var left = (slidingTabStrip.left + tab.left).toFloat()
        var right = (slidingTabStrip.left + tab.right).toFloat()
        val next = slidingTabStrip.getChildAt(selectedPosition + 1)
        if (next != null) {
            // Say tab 0 spans 0..100, tab 1 spans 100..250 and the offset is 0.4. The indicator
            // then spans 40..160.
            left += selectionOffset * (next.left - tab.left)
            right += selectionOffset * (next.right - tab.right)
        }
        val base = height.toFloat()
        paint.color = tabColorizer.getSecondaryColor(selectedPosition)
        // The border is drawn first so the indicator lies over it; both end at the bottom edge.
        canvas.drawRect(slidingTabStrip.left.toFloat(), base - borderHeight, slidingTabStrip.right.toFloat(), base, paint)
        paint.color = tabColorizer.getPrimaryColor(selectedPosition)
        canvas.drawRect(left, base - indicatorHeight, right, base, paint)
    }
}
