/*
 * Declares a BaseSource subtype that adds no members of its own.
 */
package unnamed

interface ExtendedSource : BaseSource {
}
