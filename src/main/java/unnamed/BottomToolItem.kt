package unnamed

/**
 * An entry of the home page's tool list: its name and the route it opens.
 */
data class BottomToolItem(val name: String?, val uri: String?)
