package unnamed

object AppInitializer {

    /**
     * Does nothing, so it can be called any number of times.
     */
    @JvmStatic
    fun init() {
    }
}
