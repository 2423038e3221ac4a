package unnamed

/**
 * One node of an ad loading chain. AdTrackController walks the chain through [next].
 */
open class AdChainNode(
    val code: Int,
    val isLoaded: Boolean,
    val isSkippable: Boolean,
    val isTerminal: Boolean,
    val isPassThrough: Boolean,
    val isBlocked: Boolean,
    val next: AdChainNode?
)
