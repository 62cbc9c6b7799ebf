/*
 * Empty class whose only content is the Deprecated annotation; it declares no members.
 */
package unnamed;

@Deprecated
public final class DeprecatedMarker {
}
