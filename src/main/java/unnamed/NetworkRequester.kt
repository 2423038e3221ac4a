package unnamed

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

object NetworkRequester {

    fun interface Listener {
        /**
         * Declaring the throw lets Java listeners parse JSON without catching JSONException.
         */
        @Throws(JSONException::class)
        fun onResponse(response: JSONObject)
    }

    fun interface ErrorListener {
        fun onError(error: Exception)
    }

    @JvmStatic
    fun getInstance(): NetworkRequester = this

    /** There is no config server, so every request answers [errorListener]. */
    fun fetchConfig(listener: Listener, errorListener: ErrorListener) {
        // Answers at once on the caller's thread, and listener is never called.
        errorListener.onError(IOException("no config server"))
    }
}
