package unnamed

object DeviceStateChecker {

    /** No restricted device state is known here. */
    @JvmStatic
    fun isRestricted(): Boolean = false

    fun shouldShowPermissionTip(): Boolean = true
}
