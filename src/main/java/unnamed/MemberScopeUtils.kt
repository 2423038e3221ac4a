/*
 * Helpers that merge collections into insertion-ordered sets and drop null or empty member scopes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object MemberScopeUtils {
    /**
     * Returns old unchanged when collection is empty, even if old is null, and returns collection
     * itself when old is null. If old is a LinkedHashSet it is changed in place. Otherwise both
     * are copied into a new set, so old list [a, b] plus [b, c] gives [a, b, c].
     */
    @JvmStatic
    fun <T> merge(old: Collection<T>?, collection: Collection<T>): Collection<T>? {
        if (collection.isEmpty()) {
            return old
        }
        if (old == null) {
            return collection
        }
        if (old is LinkedHashSet<*>) {
            (old as LinkedHashSet<T?>).addAll(collection)
            return old
        }
        val result = LinkedHashSet(old)
        result.addAll(collection)
        return result
    }

    @JvmStatic
    fun filterNonEmptyScopes(scopes: Iterable<MemberScope?>): ItemList<MemberScope> {
        val result = ItemList<MemberScope>()
        for (scope in scopes) {
            // Nulls are skipped, and so is MemberScope.Empty.INSTANCE, compared by identity.
            if (scope != null && scope !== MemberScope.Empty.INSTANCE) {
                result.add(scope)
            }
        }
        return result
    }
}
