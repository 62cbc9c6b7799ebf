/*
 * A deprecated, mutable holder for a linked media item: label, description, page, icon and
 * thumbnail URLs, rating, a source entry and a list of entries. Each field has a plain final
 * getter and setter that store and return values as given, with no validation or copying.
 */
package unnamed;

import java.util.List;

@Deprecated
public class LinkedMediaInfo extends MediaInfoBase {
  public String label;
  /**
   * Stored by reference, so changes made through the caller's list also show through getEntries.
   */
  public List<MediaItem.Entry> entries;
  public String description;
  public MediaItem.Entry source;
  public String url;
  /**
   * Stays 0.0 until setRating is called; nothing marks a rating as unset.
   */
  public double rating;
  public String iconUrl;
  public String thumbnailUrl;

  public final List<MediaItem.Entry> getEntries() {
    return entries;
  }

  public final String getDescription() {
    return description;
  }

  public final String getLabel() {
    return label;
  }

  public final String getIconUrl() {
    return iconUrl;
  }

  public final String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public final double getRating() {
    return rating;
  }

  public final String getUrl() {
    return url;
  }

  public final MediaItem.Entry getSource() {
    return source;
  }

  public final void setEntries(List<MediaItem.Entry> entries) {
    this.entries = entries;
  }

  public final void setDescription(String description) {
    this.description = description;
  }

  public final void setLabel(String label) {
    this.label = label;
  }

  public final void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public final void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final void setSource(MediaItem.Entry source) {
    this.source = source;
  }

  public final void setRating(double rating) {
    this.rating = rating;
  }
}
