package unnamed

/**
 * The item that a [GestureViewController] is bound to.
 */
interface ItemInfo
