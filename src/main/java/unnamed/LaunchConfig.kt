package unnamed

import android.content.Context
import org.json.JSONObject

/**
 * Returns a new empty object on each call, so callers may add to it freely.
 */
object LaunchConfig {

    /** The launch data the ad SDK sends with its requests; none is known here. */
    fun create(context: Context): JSONObject = JSONObject()
}
