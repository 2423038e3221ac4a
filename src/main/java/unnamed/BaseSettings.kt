package unnamed

/**
 * Base type of [SettingsMarker]; it declares no members.
 */
interface BaseSettings
