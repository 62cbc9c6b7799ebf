/*
 * Holds, in one shared object, the device's video list, the folder grouping and per-path details
 * for home. The complete lists are filled in place, while the search results are swapped in whole
 * through setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The device's videos as home shows them: every map is keyed by the video's path. The filtered
 * lists are what the search leaves; the folder map goes from a folder's path to its videos.
 */
public class VideoData {
    /**
     * Final and filled in place, so references handed out earlier stay current.
     */
    public final List<String> allVideos = new ArrayList<>();
    /**
     * LinkedHashMap keeps the folders in the order they were added.
     */
    public final Map<String, List<String>> allFolders = new LinkedHashMap<>();
    /**
     * Replaced whole by setFilteredVideos, so a reference taken earlier keeps the old list.
     */
    public List<String> filteredVideos = new ArrayList<>();
    /**
     * Also replaced whole, e.g. by SearchFilter.filterFolders' result, which keeps the source's
     * folder order.
     */
    public Map<String, List<String>> filteredFolders = new LinkedHashMap<>();
    public List<String> folderList = new ArrayList<>();
    /**
     * Per-path details. A path with no entry gives null, which throws NullPointerException if
     * unboxed into an int.
     */
    public final Map<String, Integer> videoIds = new HashMap<>();
    public final Map<String, String> videoNames = new HashMap<>();
    public final Map<String, String> titles = new HashMap<>();
    public final Map<String, Integer> durations = new HashMap<>();
    public final Map<String, Integer> sizes = new HashMap<>();
    public final Map<String, Integer> widths = new HashMap<>();
    public final Map<String, Integer> heights = new HashMap<>();
    public final Map<String, Long> dates = new HashMap<>();

    public List<String> getAllVideos() { return allVideos; }
    public Map<String, List<String>> getAllFolders() { return allFolders; }
    public List<String> getFilteredVideos() { return filteredVideos; }
    public void setFilteredVideos(List<String> videos) { filteredVideos = videos; }
    public Map<String, List<String>> getFilteredFolders() { return filteredFolders; }
    public void setFilteredFolders(Map<String, List<String>> folders) { filteredFolders = folders; }
    public List<String> getFolderList() { return folderList; }
    public void setFolderList(List<String> folders) { folderList = folders; }
    public Map<String, Integer> getVideoIds() { return videoIds; }
    public Map<String, String> getVideoNames() { return videoNames; }
    public Map<String, String> getTitles() { return titles; }
    public Map<String, Integer> getDurations() { return durations; }
    public Map<String, Integer> getSizes() { return sizes; }
    public Map<String, Integer> getWidths() { return widths; }
    public Map<String, Integer> getHeights() { return heights; }
}
