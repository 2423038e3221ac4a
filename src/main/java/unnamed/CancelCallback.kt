package unnamed

/**
 * Called when a [ResumableContinuationImpl] is cancelled.
 */
abstract class CancelCallback {
    /**
     * cause is nullable, so a handler must cope with a cancel that has no cause.
     */
    abstract fun onCancel(cause: Throwable?)
}
