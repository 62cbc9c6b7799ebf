package unnamed;

/** One row of the folder browser: a name, a line of info and an icon; a separator is drawn as a divider. */
public class FileEntry {

    private final String name;
    private String info;
    private final int icon;
    public final boolean separator;

    public FileEntry(String name, String info, int icon, boolean separator) {
        this.name = name;
        this.info = info;
        this.icon = icon;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIcon() {
        return icon;
    }
}
