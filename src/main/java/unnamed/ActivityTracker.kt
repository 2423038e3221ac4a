package unnamed

/** Names of the activities created in this process, in order. */
object ActivityTracker {

    /**
     * Grows by one on each record call. Duplicates are kept and nothing clears the list.
     */
    val records = ArrayList<String>()

    @JvmStatic
    fun getInstance(): ActivityTracker = this

    fun record(className: String) {
        records.add(className)
    }
}
