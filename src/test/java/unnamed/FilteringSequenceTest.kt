package unnamed

import org.junit.Assert.*
import org.junit.Test

class FilteringSequenceTest {
    @Test
    fun keepsItemsWhosePredicateEqualsSendWhen() {
        val even = { n: Int -> n % 2 == 0 }
        assertEquals(listOf(2, 4), FilteringSequence(sequenceOf(1, 2, 3, 4, 5), true, even).toList())
        // With false, the items kept are those the predicate rejects.
        assertEquals(listOf(1, 3, 5), FilteringSequence(sequenceOf(1, 2, 3, 4, 5), false, even).toList())
        val it = FilteringSequence(sequenceOf(1, 3), true, even).iterator()
        assertFalse(it.hasNext())
        // next with nothing left must throw NoSuchElementException, as Iterator requires.
        try { it.next(); throw AssertionError() } catch (e: NoSuchElementException) {}
    }
}
