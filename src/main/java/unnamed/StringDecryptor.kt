package unnamed

/**
 * Gives the hidden strings of the code. Returns its argument unchanged.
 */
object StringDecryptor {
    @JvmStatic
    fun decrypt(s: String): String = s
}
