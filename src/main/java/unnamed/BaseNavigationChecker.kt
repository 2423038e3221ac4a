package unnamed

import android.content.Context

/**
 * Tells whether the device navigates by gestures; see [GestureNavigationChecker].
 */
abstract class BaseNavigationChecker {
    /**
     * Subclasses must answer for the given context; there is no default.
     */
    abstract fun isGestureNavigationEnabled(context: Context): Boolean
}
