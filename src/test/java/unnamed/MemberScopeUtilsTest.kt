package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScopeImpl
import org.junit.Assert.*
import org.junit.Test

class MemberScopeUtilsTest {
    @Test
    fun mergeAddsNewItemsOnce() {
        val old = listOf(1, 2)
        // With nothing to add, the old collection itself comes back.
        assertSame(old, MemberScopeUtils.merge(old, emptyList()))
        val added = listOf(3)
        assertSame(added, MemberScopeUtils.merge(null, added))
        // 2 is already present, so only 3 is added, after the old items.
        assertEquals(listOf(1, 2, 3), MemberScopeUtils.merge(old, listOf(2, 3))!!.toList())
        val set = linkedSetOf(1)
        // A mutable set is added to in place and returned as is.
        assertSame(set, MemberScopeUtils.merge(set, listOf(1, 2)))
        assertEquals(setOf(1, 2), set)
    }

    @Test
    fun filterNonEmptyScopesDropsNullsAndTheEmptyScope() {
        val a = object : MemberScopeImpl() {}
        val b = object : MemberScopeImpl() {}
        assertEquals(listOf(a, b), MemberScopeUtils.filterNonEmptyScopes(listOf(null, a, MemberScope.Empty.INSTANCE, b)))
    }
}
