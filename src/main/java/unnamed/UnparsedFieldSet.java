package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Keeps fields that were read but not recognized, as parallel arrays of tags and values. Each tag
 * holds the field number in its upper bits and the wire type in its lowest three bits.
 */
public final class UnparsedFieldSet {

  /**
   * Shared, immutable and zero-length, so calling storeField on it throws
   * UnsupportedOperationException.
   */
  public static final UnparsedFieldSet EMPTY = new UnparsedFieldSet(0, new int[0], new Object[0], false);

  /** Construct an {@code UnparsedFieldSet}. */
  public static UnparsedFieldSet newInstance() {
    return new UnparsedFieldSet();
  }

  /** Get an empty {@code UnparsedFieldSet}. */
  public static UnparsedFieldSet getDefaultInstance() {
    return EMPTY;
  }

  /**
   * Construct a new {@code UnparsedFieldSet} holding the entries of the first set followed by
   * those of the second. Neither set is modified.
   */
  public static UnparsedFieldSet merge(UnparsedFieldSet first, UnparsedFieldSet second) {
    // The result is mutable and its arrays are exactly count long, dropping spare capacity. For
    // example, 3 entries plus 2 entries give arrays of length 5, so the next storeField grows
    // them.
    int count = first.count + second.count;
    int[] tags = Arrays.copyOf(first.tags, count);
    System.arraycopy(second.tags, 0, tags, first.count, second.count);
    Object[] values = Arrays.copyOf(first.values, count);
    System.arraycopy(second.values, 0, values, first.count, second.count);
    return new UnparsedFieldSet(count, tags, values, true);
  }

  /** The count of entries in this set. */
  public int count;
  /** The tag numbers in this set. */
  public int[] tags;

  /** The values in this set. May be primitive types. */
  public Object[] values;

  /** The memoized serialized size, or {@code -1} if not computed yet. */
  public int memoizedSize = -1;

  /** Indicates whether the field set is mutable. */
  public boolean mutable;

  public UnparsedFieldSet() {
    // Starts with room for 8 entries.
    this(0, new int[8], new Object[8], true);
  }

  public UnparsedFieldSet(
      int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  /** Make this set immutable from this point forward. */
  public final void makeImmutable() {
    mutable = false;
  }

  public final void storeField(int tag, Object value) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    if (count == tags.length) {
      // When count is below 4 the arrays grow by 8, otherwise by half. For example, 0 becomes 8, 8
      // becomes 12, and 12 becomes 18.
      int increment = count < 4 ? 8 : count >> 1;
      int size = count + increment;
      tags = Arrays.copyOf(tags, size);
      values = Arrays.copyOf(values, size);
    }
    // Entries keep insertion order, and repeated tags are kept as separate entries.
    tags[count] = tag;
    values[count] = value;
    count++;
  }

  /** Serializes the set and writes it to {@code output}. */
  public final void writeTo(FieldWriter output) throws IOException {
    if (count == 0) {
      return;
    }
    // ASCENDING writes entries in insertion order; any other order writes them in reverse.
    if (output.fieldOrder() == MessageSupport.FieldOrder.ASCENDING) {
      // output in increasing order
      for (int i = 0; i < count; ++i) {
        writeField(tags[i], values[i], output);
      }
    } else {
      // output in decreasing order
      for (int i = count - 1; i >= 0; --i) {
        writeField(tags[i], values[i], output);
      }
    }
  }

  public static void writeField(int tag, Object value, FieldWriter output)
      throws IOException {
    int number = tag >>> 3;
    // The lowest three bits of the tag hold the wire type.
    switch (tag & 7) {
      case 0:
        output.writeVarint(number, (Long) value);
        break;
      case 1:
        output.writeFixed64(number, (Long) value);
        break;
      case 2:
        output.writeBytes(number, (ByteSequence) value);
        break;
      case 3:
        // The end marker comes first when writing in reverse, mirroring the reversed field order.
        if (output.fieldOrder() == MessageSupport.FieldOrder.ASCENDING) {
          output.writeStartGroup(number);
          ((UnparsedFieldSet) value).writeTo(output);
          output.writeEndGroup(number);
        } else {
          output.writeEndGroup(number);
          ((UnparsedFieldSet) value).writeTo(output);
          output.writeStartGroup(number);
        }
        break;
      case 5:
        output.writeFixed32(number, (Integer) value);
        break;
      default:
        // Wire types 4, 6 and 7 are never written; they throw here.
        throw new RuntimeException(ParseErrors.invalidWireType());
    }
  }

  /**
   * Get the number of bytes required to encode this set using message set format.
   */
  public final int getSerializedSizeAsMessageSet() {
    // The result is cached in memoizedSize. Every value must be a ByteSequence, or the cast
    // throws.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      size += SizeCalculator.computeMessageSetEntrySize(tags[i] >>> 3, (ByteSequence) values[i]);
    }
    memoizedSize = size;
    return size;
  }

  public final void writeFields(FieldWriter output) throws IOException {
    if (output.fieldOrder() == MessageSupport.FieldOrder.DESCENDING) {
      // write fields in descending order.
      for (int i = count - 1; i >= 0; --i) {
        output.writeEntry(tags[i] >>> 3, values[i]);
      }
    } else {
      // write fields in ascending order.
      for (int i = 0; i < count; ++i) {
        output.writeEntry(tags[i] >>> 3, values[i]);
      }
    }
  }

  /**
   * Get the number of bytes required to encode this set.
   */
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      int fieldNumber = tag >>> 3;
      switch (tag & 0x07) {
        case 0:
          size += SizeCalculator.computeVarintFieldSize(fieldNumber, (Long) values[i]);
          break;
        case 1:
          size += SizeCalculator.computeFixed64FieldSize(fieldNumber, (Long) values[i]);
          break;
        case 2:
          size += SizeCalculator.computeBytesFieldSize(fieldNumber, (ByteSequence) values[i]);
          break;
        case 3:
          // A group counts its tag twice, once for the start marker and once for the end marker,
          // plus the nested set's own size.
          size += SizeCalculator.computeTagSize(fieldNumber) * 2
              + ((UnparsedFieldSet) values[i]).getSerializedSize();
          break;
        case 5:
          size += SizeCalculator.computeFixed32FieldSize(fieldNumber, (Integer) values[i]);
          break;
        default:
          throw new IllegalStateException(ParseErrors.invalidWireType());
      }
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof UnparsedFieldSet)) {
      return false;
    }
    UnparsedFieldSet other = (UnparsedFieldSet) obj;
    if (count != other.count) {
      return false;
    }
    int[] tags = this.tags;
    int[] otherTags = other.tags;
    // Only the first count entries are compared; spare array capacity is ignored.
    for (int i = 0, size = count; i < size; i++) {
      if (tags[i] != otherTags[i]) {
        return false;
      }
    }
    Object[] values = this.values;
    Object[] otherValues = other.values;
    for (int i = 0, size = count; i < size; i++) {
      // Values are compared with equals(), so a null value throws NullPointerException.
      if (!values[i].equals(otherValues[i])) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash covers the same count entries that equals() compares.
    int result = 17;
    result = (31 * result) + count;

    int tagsHash = 17;
    int[] tags = this.tags;
    for (int i = 0, size = count; i < size; i++) {
      tagsHash = (31 * tagsHash) + tags[i];
    }
    result = (31 * result) + tagsHash;

    int valuesHash = 17;
    Object[] values = this.values;
    for (int i = 0, size = count; i < size; i++) {
      valuesHash = (31 * valuesHash) + values[i].hashCode();
    }
    result = (31 * result) + valuesHash;

    return result;
  }

  /** Pretty print the set to the builder. */
  public final void printWithIndent(StringBuilder buffer, int level) {
    for (int i = 0; i < count; ++i) {
      // Each field is printed under its field number only, without the wire type.
      TextPrinter.printField(buffer, level, String.valueOf(tags[i] >>> 3), values[i]);
    }
  }
}
