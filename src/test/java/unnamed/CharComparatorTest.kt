package unnamed

import org.junit.Assert.*
import org.junit.Test

class CharComparatorTest {
    @Test
    fun charsEqualCaseRules() {
        assertTrue(CharComparator.charsEqual('a', 'a', false))
        assertFalse(CharComparator.charsEqual('a', 'A', false))
        assertTrue(CharComparator.charsEqual('a', 'A', true))
        assertFalse(CharComparator.charsEqual('a', 'b', true))
        // Greek theta symbol and small theta: upper cases differ, lower cases of those agree.
        assertTrue(CharComparator.charsEqual('\u03F4', '\u03B8', true))
        // Without ignoring case these two differ, even though their lower cases agree.
        assertFalse(CharComparator.charsEqual('\u03F4', '\u03B8', false))
    }
}
