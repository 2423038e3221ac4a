/*
 * Declares SettingsMarker, an interface that adds no members to BaseSettings.
 */
package unnamed

interface SettingsMarker
    : BaseSettings
