// Stand-in for the crash-reporting SDK's IdManager: the kinds of device identifier.
package unnamed;

public class IdManager {
    public enum IdentifierType {
    }
}
