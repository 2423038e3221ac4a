package unnamed

class AdResult {
    /**
     * Starts false until a caller marks the result handled.
     */
    var isHandled: Boolean = false
}
