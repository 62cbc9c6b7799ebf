/*
 * Holds one wallpaper as plain string fields with getters and setters, and keeps the last loaded
 * feed in the static items list that the grids read. setImage and setThumbnail set the same fields
 * as setImageUrl and setThumbnailUrl, and getUrl returns the image URL.
 */
package unnamed;

import java.util.ArrayList;

/** One wallpaper of the server's feed; items holds the feed as last loaded. */
public class ImageItem {
    /**
     * Shared by every screen; setItems replaces the reference instead of filling this list, so
     * code still holding the old list keeps the old feed.
     */
    public static ArrayList<ImageItem> items = new ArrayList<>();

    private String id;
    private String categoryId;
    private String imageUrl;
    private String thumbnailUrl;
    private String title;
    /**
     * Likes are kept as text; the like listener parses it as an int, adds or takes one, and writes
     * it back, e.g. "7" becomes "8".
     */
    private String likes;
    private String views;
    private String categoryName;
    private String likedState;

    public static void setItems(ArrayList<ImageItem> list) {
        items = new ArrayList<>(list);
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImage(String image) {
        setImageUrl(image);
    }

    public String getUrl() {
        return imageUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnail(String thumbnail) {
        setThumbnailUrl(thumbnail);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getLikes() {
        return likes;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setLikedState(String likedState) {
        this.likedState = likedState;
    }

    public String getLikedState() {
        return likedState;
    }
}
