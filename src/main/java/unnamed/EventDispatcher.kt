package unnamed

/** Nothing registers with it here, so there is nothing to unregister. */
object EventDispatcher {

    @JvmStatic
    fun getInstance(): EventDispatcher = this

    fun unregister(subscriber: Any) {
    }
}
