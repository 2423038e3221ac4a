package unnamed

/**
 * Constant, so test-only branches never run in this build.
 */
object EnvUtils {

    /** This build talks to no test environment. */
    @JvmStatic
    fun isTestEnv(): Boolean = false
}
