package unnamed

/**
 * Listener set on a [GestureViewController].
 */
interface SwipeListener
