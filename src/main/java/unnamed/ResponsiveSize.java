/*
 * Holds one size entry and parses a JSON array of such entries from a JsonReader. Each object's
 * width, height and is_fluid_height fields fill one entry, and other fields are skipped.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ResponsiveSize {
  public final int width;
  public final int height;
  public final boolean isFluidHeight;

  public ResponsiveSize(int width,
      int height,
      boolean isFluidHeight) {
    this.width = width;
    this.height = height;
    this.isFluidHeight = isFluidHeight;
  }

  public static List<ResponsiveSize> parseList(JsonReader reader)
      throws IllegalStateException, IOException, NumberFormatException {
    List<ResponsiveSize> sizes = new ArrayList<>();
    reader.beginArray();
    while (reader.hasNext()) {
      // Fields missing from an object keep these defaults, so {} parses as 0 by 0 and not fluid.
      int width = 0;
      int height = 0;
      boolean isFluidHeight = false;
      reader.beginObject();
      while (reader.hasNext()) {
        String field = reader.nextName();
        if ("width".equals(field)) {
          width = reader.nextInt();
        } else if ("height".equals(field)) {
          height = reader.nextInt();
        } else if ("is_fluid_height".equals(field)) {
          isFluidHeight = reader.nextBoolean();
        } else {
          // skipValue also consumes nested objects or arrays, which keeps the reader at the next
          // name.
          reader.skipValue();
        }
      }
      reader.endObject();
      sizes.add(new ResponsiveSize(width, height, isFluidHeight));
    }
    reader.endArray();
    return sizes;
  }
}
