package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A finished directory listing: the storage root entry, the files and the folders. */
public class ListingResult {
    public List<FileEntry> contextItems = new ArrayList<>();
    public List<FileEntry> files = new ArrayList<>();
    public List<FileEntry> folders = new ArrayList<>();
}
