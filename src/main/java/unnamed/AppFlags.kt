package unnamed

object AppFlags {

    /**
     * Public mutable fields that Java sets without getters; both start false.
     */
    @JvmField
    var routedLaunch: Boolean = false

    @JvmField
    var shareFlag: Boolean = false
}
