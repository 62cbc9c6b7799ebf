package unnamed;

/** The lock screen's name for the app's preference store. */
public class Prefs extends PreferenceUtil {
}
