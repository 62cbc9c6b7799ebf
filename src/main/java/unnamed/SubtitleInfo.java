/*
 * Wraps one result map from the subtitle service. The file name and download link are copied into
 * fields, and every other value is read from the map when asked for.
 */
package unnamed;

import java.util.HashMap;

/** One result of the subtitle service's SearchSubtitles, read from its map. */
public class SubtitleInfo {
    public final HashMap map;
    public String fileName;
    public String downloadLink;

    public SubtitleInfo(HashMap map) {
        this.map = map;
        // These two are copied once, so later changes to the map are not seen here, unlike through
        // the getters. A value that is not a String throws ClassCastException; a missing key gives
        // null.
        this.fileName = (String) map.get("SubFileName");
        this.downloadLink = (String) map.get("SubDownloadLink");
    }

    public Object getSubtitleId() {
        // Each getter returns the raw map value, or null when the key is absent.
        return map.get("IDSubtitleFile");
    }

    public Object getTitle() {
        return map.get("MovieName");
    }

    public Object getLink() {
        return map.get("SubtitlesLink");
    }

    public Object getLanguage() {
        return map.get("LanguageName");
    }

    public Object getImdbRating() {
        return map.get("MovieImdbRating");
    }

    public Object getYear() {
        return map.get("MovieYear");
    }

    public Object getSubFileName() {
        return map.get("SubFileName");
    }

    public Object getDate() {
        return map.get("SubAddDate");
    }

    public Object getRating() {
        return map.get("SubRating");
    }

    public Object getDownloads() {
        return map.get("SubDownloadsCnt");
    }

    public Object getCdName() {
        return map.get("SubActualCD");
    }

    public Object getImdbId() {
        return map.get("IDMovieImdb");
    }
}
