package unnamed;

import java.util.ArrayList;

/** One wallpaper category of the server's feed; items holds the feed as last loaded. */
public class CategoryItem {
    public static ArrayList<CategoryItem> items = new ArrayList<>();

    private String categoryId;
    private String name;
    private String thumbnail;
    private String thumbnail2;

    public static void setItems(ArrayList<CategoryItem> list) {
        items = new ArrayList<>(list);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The name, which the wallpapers carry as their category_name. */
    public String getCategory() {
        return name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailUrl() {
        return thumbnail;
    }

    public void setThumbnail2(String thumbnail2) {
        this.thumbnail2 = thumbnail2;
    }

    public String getSelectedThumbnailPath() {
        return thumbnail2;
    }
}
