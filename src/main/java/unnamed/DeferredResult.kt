package unnamed

/**
 * A [CoroutineTask] that ends with a value.
 */
interface DeferredResult<out T> : CoroutineTask {
    /** The value of the task; valid once it has ended with success. */
    fun getCompleted(): T
}
