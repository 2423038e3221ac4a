/*
 * Suspends until all given deferred results complete, returning their values in input order, or
 * resumes with the first failure that wins the resume. Each task is started and gets a ChildHandle
 * completion node. All nodes share one DisposeHandlersOnCancel, which detaches every handler when
 * a child fails or the waiter is cancelled. Successful completions count down notCompletedCount,
 * and the node that reaches zero builds the list. The disposer is set only after all nodes exist,
 * so the completion check that follows covers failures that arrived earlier.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@PublishedApi
internal class AwaitAll<T>(private val deferreds: Array<out DeferredResult<T>>) {
    /**
     * The updater finds the field by its name, so notCompletedCount must remain a volatile Int
     * with that name.
     */
    private companion object{
        @JvmStatic
        val notCompletedCountUpdater: AtomicIntegerFieldUpdater<AwaitAll<*>> =
            AtomicIntegerFieldUpdater.newUpdater(AwaitAll::class.java, "notCompletedCount")
    }

    @Volatile
    private var notCompletedCount: Int = deferreds.size
    suspend fun awaitAll(): List<T> = suspendCoroutineUninterceptedOrReturn { uninterceptedContinuation ->
        val continuation = ResumableContinuationImpl<List<T>>(uninterceptedContinuation.intercepted(), 1)
        continuation.initCancellability()
        // Step 1: Create nodes and install them as completion handlers
        val nodes = Array(deferreds.size) { i ->
            val job: CoroutineTask = deferreds[i]
            job.start()
            ChildHandle(continuation, job).also { it.handle = job.invokeOnCompletion(it) }
        }
        val disposer = DisposeHandlersOnCancel(nodes)
        // Step 2: Set disposer to each node
        nodes.forEach { it.disposer = disposer }
        // Here we know that if any of the children fails, it will dispose the rest
        if (continuation.isCompleted()) {
            // it is already completed -> dispose the rest
            disposer.disposeAll()
        } else {
            continuation.invokeOnCancellation(disposer)
        }
        continuation.getResult()
    }

    inner class DisposeHandlersOnCancel(private val handles: Array<ChildHandle>) : CancelCallback() {
        override fun onCancel(cause: Throwable?) {
            disposeAll()
        }
        fun disposeAll() {
            handles.forEach { it.handle.dispose() }
        }
        override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
    }

    inner class ChildHandle(
        private val continuation: ResumableContinuation<List<T>>,
        job: CoroutineTask
    ) : TaskNode<CoroutineTask>(job) {
        lateinit var handle: DisposeHandle
        @Volatile var disposer: DisposeHandlersOnCancel? = null
        override fun onCancelled(cause: Throwable?) {
            if (cause != null) {
                // Only a non-null token completes the resume, so a single failure resumes the
                // waiter and triggers disposal.
                val token = continuation.tryResumeWithException(cause)
                if (token != null) {
                    continuation.completeResume(token)

                        disposer?.disposeAll()

                }
            } else {
                if (notCompletedCountUpdater.decrementAndGet(this@AwaitAll) == 0)
                    continuation.resumeWith(Result.success(deferreds.map { it.getCompleted() }))
            }
        }
    }
}
