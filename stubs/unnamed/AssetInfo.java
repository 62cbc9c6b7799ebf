// Stand-in for the player's asset details that the event dispatcher passes on.
package unnamed;

public class AssetInfo {
}
