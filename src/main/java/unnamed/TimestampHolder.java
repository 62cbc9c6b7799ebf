/*
 * A mutable box around one public long, which starts at zero.
 */
package unnamed;

public final class TimestampHolder {
    public long value;
}
