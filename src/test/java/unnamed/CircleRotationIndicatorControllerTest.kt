package unnamed

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CircleRotationIndicatorControllerTest {
    /**
     * A 100 by 60 view: the two circle rows sit at a third and two thirds of 60, that is 20 and
     * 40.
     */
    private val view = View(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 100, 60) }
    private val controller = CircleRotationIndicatorController().apply { setTarget(view) }

    @Test
    fun drawsFiveCircles() {
        val circles = mutableListOf<List<Float>>()
        controller.draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { circles += listOf(cx, cy, radius) }
        }, Paint())
        // Top row at a quarter and three quarters of 100. Bottom row at the radius from each edge
        // (10, 90) and at the centre (50).
        assertEquals(listOf(listOf(25f, 20f, 10f), listOf(75f, 20f, 10f),
            listOf(10f, 40f, 10f), listOf(50f, 40f, 10f), listOf(90f, 40f, 10f)), circles)
    }

    @Test
    fun rotationAnimationRuns() {
        val animator = controller.createAnimation().single() as ValueAnimator
        assertTrue(animator.isRunning)
        assertEquals(ValueAnimator.INFINITE, shadowOf(animator).actualRepeatCount)
        animator.currentPlayTime = 750
        assertEquals(180f, view.rotationX, 0.01f)
        // The animator repeats forever, so it is stopped here to keep it from running past the
        // test.
        animator.cancel()
    }
}
