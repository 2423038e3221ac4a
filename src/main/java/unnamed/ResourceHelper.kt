package unnamed

import android.content.res.Configuration
import android.content.res.Resources

/** Keeps the app's font scale at 1, whatever the system font size. */
object ResourceHelper {

    fun adjust(resources: Resources?) {
        val res = resources ?: return
        val config = res.configuration
        // Only a scale other than 1 is rewritten, so the configuration is not updated needlessly.
        if (config.fontScale != 1f) {
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    /**
     * True exactly when adjust would have to reset the scale.
     */
    fun needsRefresh(newConfig: Configuration): Boolean = newConfig.fontScale != 1f
}
