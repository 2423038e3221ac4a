package unnamed

/**
 * Wraps the first real node of a chain. Its code is 0, so AdTrackController unwraps it.
 */
class AdWrapperNode(private val node: AdChainNode?) :
    AdChainNode(0, false, false, false, false, false, null) {

    /**
     * Can be null, so a wrapped empty chain unwraps to nothing.
     */
    fun unwrap(): AdChainNode? = node
}
