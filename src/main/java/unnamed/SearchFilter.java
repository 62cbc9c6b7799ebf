package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Keeps the videos whose file name holds the query, case ignored. */
public class SearchFilter {

    public static List<String> filterVideos(String query, List<String> videos) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        List<String> found = new ArrayList<>();
        for (String path : videos) {
            if (new File(path).getName().toLowerCase(Locale.ROOT).contains(q)) {
                found.add(path);
            }
        }
        return found;
    }

    /** Each folder with its matching videos; folders with none are left out. */
    public static Map<String, List<String>> filterFolders(String query, Map<String, List<String>> folders) {
        Map<String, List<String>> found = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> folder : folders.entrySet()) {
            List<String> videos = filterVideos(query, folder.getValue());
            if (!videos.isEmpty()) {
                found.put(folder.getKey(), videos);
            }
        }
        return found;
    }
}
