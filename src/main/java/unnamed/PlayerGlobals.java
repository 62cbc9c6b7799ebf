package unnamed;

import java.util.ArrayList;

/** State the player shares with the popup player and home. */
public class PlayerGlobals {
    public static boolean playOnlyOne;
    public static ArrayList<String> floatingVideoList = new ArrayList<>();
    public static ArrayList<String> savedVideoList = new ArrayList<>();
}
