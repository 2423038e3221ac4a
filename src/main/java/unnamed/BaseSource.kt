package unnamed

/**
 * Base type of [ExtendedSource]; it declares no members.
 */
interface BaseSource
