package unnamed

/** An ad's data for the eCPM report. */
class AdData(
    private val adId: String,
    private val sourceId: String,
    private val snowflakeId: String,
    private val ecpm: Double
) {
    /**
     * All four values are fixed at construction; there are no setters.
     */
    fun getAdId(): String = adId

    fun getSourceId(): String = sourceId

    fun getSnowflakeId(): String = snowflakeId

    fun getEcpm(): Double = ecpm
}
