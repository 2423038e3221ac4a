package unnamed

/**
 * Base class of [CharComparator]; it declares no members.
 */
open class CharComparatorBase
