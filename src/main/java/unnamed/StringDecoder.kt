package unnamed

/**
 * Gives the hidden strings of the code. Returns its argument unchanged.
 */
object StringDecoder {
    /**
     * Identity: decode("abc") returns "abc", so input and output are interchangeable.
     */
    fun decode(s: String): String = s
}
