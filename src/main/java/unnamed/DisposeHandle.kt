package unnamed

/**
 * Removes a handler installed with [CoroutineTask.invokeOnCompletion].
 */
interface DisposeHandle {
    fun dispose()
}
