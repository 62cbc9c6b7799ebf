/*
 * Holds the server's endpoint URLs as constants, each built from one base URL that is read from
 * resources.
 */
package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.VideoApplication;

/** The app server's addresses, under the base URL of the setting app_server_url. */
public class ApiEndpoint {
    /**
     * This is read from the application context when the class first loads, so that context must
     * already exist. The base must end with a slash, because the paths are appended to it
     * directly.
     */
    public static final String BASE_URL = VideoApplication.getAppContext().getString(R.string.app_server_url);
    public static final String MAIN_CATEGORIES = BASE_URL + "api/wallpaper_categories";
    public static final String MAIN_VIDEOS = BASE_URL + "api/wallpapers";
    public static final String CATEGORIES = BASE_URL + "api/gif_categories";
    public static final String VIDEOS = BASE_URL + "api/gifs";
    public static final String LIKE_URL = BASE_URL + "api/like";
    public static final String VIEW_URL = BASE_URL + "api/view";
}
