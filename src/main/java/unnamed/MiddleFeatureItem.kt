package unnamed

/**
 * An entry of the home page's feature grid: the route it opens and its title.
 */
data class MiddleFeatureItem(val route: String, val title: String?)
