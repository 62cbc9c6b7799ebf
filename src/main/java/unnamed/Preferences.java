package unnamed;

/** The player's and home's name for the app's preference store. */
public class Preferences extends PreferenceUtil {
}
