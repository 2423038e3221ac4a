/*
 * Base for linked-list nodes that act as Throwable callbacks with a cancellation hook.
 */
package unnamed

abstract class ThrowableHandler : LinkedNode(), (Throwable) -> Unit {
    abstract fun onCancelled(cause: Throwable?)
}
