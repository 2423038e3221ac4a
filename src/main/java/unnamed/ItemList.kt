package unnamed

/**
 * A list of items; see [MemberScopeUtils.filterNonEmptyScopes].
 */
class ItemList<T> : ArrayList<T>()
