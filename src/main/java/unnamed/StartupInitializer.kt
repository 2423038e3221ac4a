package unnamed

class StartupInitializer {

    /**
     * Has no effect, so it may be called any number of times.
     */
    fun start() {
    }
}
