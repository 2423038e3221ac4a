package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import org.junit.Assert.*
import org.junit.Test

/**
 * Each Task is its own DisposeHandle, so disposing the handle awaitAll got back sets this task's
 * disposed flag.
 */
class AwaitAllTest {
    /** Ends when the test calls its handler; with [failNow] it has failed before its handler is installed. */
    private class Task(val value: String, val failNow: Throwable? = null) : DeferredResult<String>, DisposeHandle {
        /**
         * Set only by invokeOnCompletion; reading it before awaitAll has installed it throws.
         */
        lateinit var handler: ThrowableHandler
        var started = false
        var disposed = false
        override fun start() { started = true }
        override fun invokeOnCompletion(handler: ThrowableHandler): DisposeHandle {
            this.handler = handler
            // A task built with failNow calls its handler while it is being installed, before
            // awaitAll has seen the other tasks finish.
            failNow?.let(handler)
            return this
        }
        override fun dispose() { disposed = true }
        override fun getCompleted() = value
    }

    private fun awaitAll(vararg tasks: Task): () -> Result<List<String>>? {
        var result: Result<List<String>>? = null
        // With an empty context the coroutine runs on this thread up to its first suspension, so
        // result stays null until every task has ended.
        suspend { AwaitAll(tasks).awaitAll() }.startCoroutine(Continuation(EmptyCoroutineContext) { result = it })
        return { result }
    }

    @Test
    fun resultsComeInInputOrder() {
        val a = Task("a"); val b = Task("b")
        val result = awaitAll(a, b)
        assertTrue(a.started && b.started)
        // Finishing b first must neither resume the caller nor change the output order.
        b.handler.onCancelled(null)
        assertNull(result())
        a.handler.onCancelled(null)
        assertEquals(listOf("a", "b"), result()!!.getOrThrow())
    }

    @Test
    fun firstFailureResumesTheCallerAndDisposesTheRest() {
        val a = Task("a"); val b = Task("b"); val c = Task("c")
        val result = awaitAll(a, b, c)
        val first = IllegalStateException("first")
        b.handler(first)
        // A second failure after the first must not replace it.
        c.handler(IllegalStateException("second"))
        a.handler.onCancelled(null)
        assertSame(first, result()!!.exceptionOrNull())
        assertTrue(a.disposed && b.disposed && c.disposed)
        // The failure here arrives during installation, and d must still be disposed.
        val d = Task("d"); val e = Task("e", first)
        assertSame(first, awaitAll(d, e)()!!.exceptionOrNull())
        assertTrue(d.disposed && e.disposed)
    }

    @Test
    fun disposeOnCancelDisposesItsHandle() {
        val task = Task("a")
        DisposeOnCancel(task).onCancel(null)
        assertTrue(task.disposed)
    }
}
