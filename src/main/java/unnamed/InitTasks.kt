package unnamed

object InitTasks {

    /**
     * Does nothing, so its order among the other start steps doesn't matter.
     */
    fun init() {
    }
}
