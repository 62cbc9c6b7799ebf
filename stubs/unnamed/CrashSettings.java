// Stand-in for the crash-reporting SDK's session settings data.
package unnamed;

public class CrashSettings {
}
