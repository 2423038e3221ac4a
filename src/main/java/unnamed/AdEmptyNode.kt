package unnamed

/**
 * A chain with no node in it: it ends at once with code -1.
 */
class AdEmptyNode : AdChainNode(-1, false, false, true, false, false, null)
