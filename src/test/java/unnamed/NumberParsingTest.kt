package unnamed

import org.junit.Assert.*
import org.junit.Test
import unnamed.toIntOrNull
import unnamed.toLongOrNull

class NumberParsingTest {
    @Test
    fun limitsSignsBadDigitsAndOverflow() {
        assertEquals(Int.MAX_VALUE, "2147483647".toIntOrNull())
        assertEquals(Int.MIN_VALUE, "-2147483648".toIntOrNull())
        assertEquals(7, "+7".toIntOrNull())
        assertEquals(255, "ff".toIntOrNull(16))
        assertEquals(-35, "-z".toIntOrNull(36))
        // One past either limit, a bare sign, an empty string or any stray character gives null
        // instead of throwing.
        for (s in listOf("2147483648", "-2147483649", "+2147483648", "99999999999", "", "-", "+", "*1", "12a", "1 "))
            assertNull(s, s.toIntOrNull())
        // A digit not below the radix gives null.
        assertNull("2".toIntOrNull(2))
        // 80000000 in base 16 is one past Int.MAX_VALUE, so it overflows.
        assertNull("80000000".toIntOrNull(16))
        assertEquals(Long.MAX_VALUE, "9223372036854775807".toLongOrNull())
        assertEquals(Long.MIN_VALUE, "-9223372036854775808".toLongOrNull())
        assertEquals(Long.MAX_VALUE, "+7fffffffffffffff".toLongOrNull(16))
        for (s in listOf("9223372036854775808", "-9223372036854775809", "99999999999999999999", "", "-", "1.5"))
            assertNull(s, s.toLongOrNull())
        assertNull("8000000000000000".toLongOrNull(16))
        // A radix outside 2..36 throws instead of giving null.
        for (radix in listOf(1, 37)) {
            try { "1".toIntOrNull(radix); throw AssertionError("radix $radix") } catch (e: IllegalArgumentException) {}
        }
    }
}
