package unnamed

/**
 * The answer for one requested permission.
 */
data class PermissionResult(val name: String, val granted: Boolean)
