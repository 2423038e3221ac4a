package unnamed

/**
 * A completion handler installed on [job]. Being called with a cause is the same as
 * `onCancelled(cause)`.
 */
abstract class TaskNode<J : CoroutineTask>(job: J) : ThrowableHandler() {
    /**
     * Every cause is forwarded; subclasses act on it in onCancelled.
     */
    override fun invoke(cause: Throwable) = onCancelled(cause)
}
