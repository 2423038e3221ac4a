package unnamed

import kotlin.coroutines.Continuation

/**
 * A continuation that is resumed once; a failure can be claimed first and delivered after.
 */
interface ResumableContinuation<T> : Continuation<T> {
    /** Claims the single resume for [exception]: a token to pass to [completeResume], or null if already resumed. */
    fun tryResumeWithException(exception: Throwable): Any?

    /** Delivers the resume claimed with [token]. */
    fun completeResume(token: Any)
}
