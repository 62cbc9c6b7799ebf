/*
 * Holds one GIF category's id, name and two thumbnail addresses. A static list of all categories
 * is reachable under two field names.
 */
package unnamed;

import java.util.ArrayList;

/** One GIF category of the server's feed; categoryList (also named items) holds the feed. */
public class SubCategoryModel {
    public static ArrayList<SubCategoryModel> categoryList = new ArrayList<>();
    /**
     * Set to the same list object as categoryList, so both names see the same contents.
     */
    public static ArrayList<SubCategoryModel> items = categoryList;

    private String categoryId;
    private String name;
    private String thumbnail;
    private String altThumbnail;

    public static void setCategoryList(ArrayList<SubCategoryModel> list) {
        // Copies the given list and points both fields at the copy, so code still holding the
        // previous list keeps seeing its old contents.
        categoryList = items = new ArrayList<>(list);
    }

    public static void setItems(ArrayList<SubCategoryModel> list) {
        setCategoryList(list);
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getImageUrl() {
        return thumbnail;
    }

    public void setAltThumbnail(String altThumbnail) {
        this.altThumbnail = altThumbnail;
    }

    /**
     * Does the same as setAltThumbnail.
     */
    public void setThumbnail2(String thumbnail2) {
        setAltThumbnail(thumbnail2);
    }

    /**
     * Returns the value last set by setAltThumbnail or setThumbnail2.
     */
    public String getSelectedImageName() {
        return altThumbnail;
    }
}
