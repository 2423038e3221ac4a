/*
 * A cancellation callback that disposes one handle when it fires.
 */
package unnamed

class DisposeOnCancel(private val handle: DisposeHandle) : CancelCallback() {
    override fun onCancel(cause: Throwable?) = handle.dispose()
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
