package unnamed

object ArrayUtils {
    /**
     * Backed by the vararg array, so the list has a fixed size.
     */
    fun <T> asList(vararg items: T): List<T> = items.asList()
}
