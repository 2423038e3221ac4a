package unnamed

import android.app.Activity

/**
 * Adds nothing to Activity: no layout and no behaviour of its own.
 */
class SplashActivity : Activity()
