package unnamed

/** The app's component of this process; ready once initialized. */
abstract class AppComponent {

    /**
     * Only goes from false to true; nothing in the class resets it.
     */
    private var ready = false

    fun initialize() {
        ready = true
    }

    fun isReady(): Boolean = ready
}
