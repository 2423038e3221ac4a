package unnamed

/**
 * Checks and joins of intent values.
 */
object Preconditions {
    /** Whether [value] equals [expected]. */
    fun matches(value: String?, expected: String): Boolean = value == expected

    /**
     * Plain concatenation with no separator, e.g. "ab" and "cd" give "abcd".
     */
    fun join(first: String, second: String): String = first + second
}
