package com.lorvaria.cleaner.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvaria.cleaner.R
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityNoInstallZfbBindingTest {
    @Test
    fun bindsTheLayoutAndThrowsWithoutTvOk() {
        val app = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        // With attachToParent true, the inflated root becomes the parent's first child.
        val binding = ActivityNoInstallZfbBinding.inflate(LayoutInflater.from(app), parent, true)
        assertSame(binding.root, parent.getChildAt(0))
        assertSame(binding.tvOk, binding.root.findViewById(R.id.tv_ok))
        try {
            // An empty ConstraintLayout has no tv_ok, so bind must throw NullPointerException.
            ActivityNoInstallZfbBinding.bind(ConstraintLayout(app))
            fail()
        } catch (e: NullPointerException) {
            // The message ends with the missing view's resource name.
            assertTrue(e.message, e.message!!.endsWith(":id/tv_ok"))
        }
    }
}
