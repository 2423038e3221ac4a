// Stand-in for AVLoadingIndicatorView (com.wang.avi): the base of an indicator's drawing and animation.
package com.wang.avi.indicator

import android.animation.Animator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import java.lang.ref.WeakReference

abstract class BaseIndicatorController {

    private var targetRef: WeakReference<View>? = null

    fun setTarget(target: View) {
        targetRef = WeakReference(target)
    }

    fun getTarget(): View? = targetRef?.get()

    fun getWidth(): Int = getTarget()?.width ?: 0

    fun getHeight(): Int = getTarget()?.height ?: 0

    abstract fun draw(canvas: Canvas, paint: Paint)

    abstract fun createAnimation(): List<Animator>
}
