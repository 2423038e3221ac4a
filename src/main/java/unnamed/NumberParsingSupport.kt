package unnamed

/**
 * Returns [radix] if it is in 2..36, else throws [IllegalArgumentException].
 */
fun checkRadix(radix: Int): Int {
    // Character.MIN_RADIX and MAX_RADIX are 2 and 36, so a radix of 37 throws.
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
    return radix
}

/**
 * The value of [char] as a digit in [radix], or -1 if it is none.
 */
fun digitOf(char: Char, radix: Int): Int = Character.digit(char, radix)
