package unnamed

object ServiceManager {

    private val ecpmService = EcpmService()

    fun getInstance(): ServiceManager = this

    fun start() {
    }

    /**
     * Declared nullable but never null, since ecpmService is created with the object.
     */
    fun getEcpmService(): EcpmService? = ecpmService

    /** The ids the eCPM report carries; no user is signed in, so both are empty. */
    class EcpmService {

        fun getUserId(): String = ""

        fun getSnowflakeId(): String = ""
    }
}
