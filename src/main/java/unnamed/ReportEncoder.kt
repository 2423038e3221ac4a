package unnamed

import android.util.Base64

object ReportEncoder {

    /**
     * Returns the object itself, so Java callers can use getInstance().
     */
    fun getInstance(): ReportEncoder = this

    /** Each value in URL-safe Base64, joined with ".". */
    fun encode(data: String, key: String, userId: String, snowflakeId: String): String =
        listOf(data, key, userId, snowflakeId).joinToString(".") {
            // Empty values give empty parts: four empty values encode as "...".
            Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        }
}
