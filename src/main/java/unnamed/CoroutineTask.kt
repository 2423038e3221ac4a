package unnamed

/**
 * A task that runs once and tells its completion handlers how it ended.
 */
interface CoroutineTask {
    fun start()

    /**
     * Calls [handler]'s `onCancelled` once when the task ends (at once if it has ended): with
     * null on success, with the cause on failure.
     */
    fun invokeOnCompletion(handler: ThrowableHandler): DisposeHandle
}
