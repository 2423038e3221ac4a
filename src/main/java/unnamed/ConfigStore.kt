package unnamed

object ConfigStore {

    /**
     * Null until something assigns a strategy, so readers must handle null.
     */
    @JvmField
    var currentStrategy: String? = null
}
