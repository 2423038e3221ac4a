package unnamed

/**
 * Base class of [ThrowableHandler]; it declares no members.
 */
open class LinkedNode
