/*
 * Operations on map-valued fields passed as plain Objects: viewing as a Map, reading values,
 * merging, mutable and immutable copies, entry size calculation and entry metadata lookup.
 */
package unnamed;

import java.util.Map;

public interface MapSchema {
  Map<?, ?> asMap(Object object);

  Map<?, ?> getMapValues(Object mapField);

  Object mergeMaps(Object destMap, Object srcMap);

  Object newMutableCopy(Object mapField);

  Object toImmutable(Object mapField);

  int computeEntrySize(int desktopTagSize, Object mapFieldClone, Object mapField);

  boolean isImmutable(Object mapField);

  Metadata<?, ?> getMapEntryMetadata(Object object);
}
