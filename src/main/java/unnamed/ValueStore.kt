package unnamed

/**
 * Puts values into the form that [AdConfigHolder.report] takes: they are passed as they are.
 */
object ValueStore {
    /**
     * Both directions return the value unchanged, so decode(encode(x)) equals x.
     */
    fun encode(value: String): String = value

    fun decode(value: String): String = value
}
