package unnamed

object AdTrackUtil {

    @JvmStatic
    fun reportRecord(record: AdTrackRecord) = report("reportRecord", record)

    @JvmStatic
    fun reportLoaded(record: AdTrackRecord) = report("reportLoaded", record)

    @JvmStatic
    fun reportBegin(record: AdTrackRecord) = report("reportBegin", record)

    /**
     * Logs the event name, session id and result code joined by commas; a null id appears as null.
     */
    private fun report(event: String, record: AdTrackRecord) =
        LogHelper.log("AdTrackUtil", listOf(event, record.sessionId, record.resultCode).joinToString(","))
}
