package unnamed

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Keeps the first result it is resumed with. A result that comes before [getResult] is returned
 * by [getResult]; one that comes after is passed to [delegate]. Nothing cancels it, so
 * [initCancellability] and [invokeOnCancellation] have nothing to do.
 */
class ResumableContinuationImpl<T>(
    private val delegate: Continuation<T>,
    resumeMode: Int
) : ResumableContinuation<T> {
    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
        val ACTIVE = Any()
        val RESUME_TOKEN = Any()
    }

    /**
     * Moves once from ACTIVE to a Result; any later resume finds it taken and is dropped.
     */
    private val state = AtomicReference<Any?>(ACTIVE)
    /**
     * Settles the race between getResult and the resume: whichever changes it first decides who
     * delivers the result.
     */
    private val decision = AtomicInteger(UNDECIDED)

    override val context: CoroutineContext
        get() = delegate.context

    fun initCancellability() {
    }

    fun invokeOnCancellation(handler: CancelCallback) {
    }

    fun isCompleted(): Boolean = state.get() !== ACTIVE

    /** [COROUTINE_SUSPENDED] if not resumed yet, else the value (or the exception is thrown). */
    fun getResult(): Any? {
        // Winning here means no result yet: the caller suspends and the result later goes to
        // delegate.
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<T>).getOrThrow()
    }

    override fun resumeWith(result: Result<T>) {
        // Claim and delivery in one step; a second resume fails the compare and is ignored.
        if (state.compareAndSet(ACTIVE, result)) completeResume(RESUME_TOKEN)
    }

    /**
     * Only claims the state; nothing is delivered until completeResume is called with the token.
     */
    override fun tryResumeWithException(exception: Throwable): Any? =
        if (state.compareAndSet(ACTIVE, Result.failure<T>(exception))) RESUME_TOKEN else null

    override fun completeResume(token: Any) {
        // Winning here means getResult has not run yet and will return the stored result itself,
        // so delegate is skipped.
        if (decision.compareAndSet(UNDECIDED, RESUMED)) return
        @Suppress("UNCHECKED_CAST")
        delegate.resumeWith(state.get() as Result<T>)
    }
}
