package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FolderUtils {

    /** The folders of a folder-to-videos map, by folder name, case ignored. */
    public static List<String> toFolderList(Map<String, List<String>> folders) {
        List<String> list = new ArrayList<>(folders.keySet());
        list.sort((a, b) -> new File(a).getName().compareToIgnoreCase(new File(b).getName()));
        return list;
    }
}
