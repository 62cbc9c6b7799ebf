/*
 * Wraps a stream and, after mark, caps how many bytes reads and skips can return. mark(n) sets the
 * remaining budget to n, each read or skip subtracts what it took, and reset brings back the
 * uncapped state, which is marked by Integer.MIN_VALUE. Once the budget reaches 0, reads return -1
 * and skip returns 0.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends FilterInputStream {

  /** Maximal number of bytes to read */
  public int limit = Integer.MIN_VALUE;

  public LimitedInputStream(InputStream in) {
    super(in);
  }

  /**
   Return maximal number of bytes that can be read when calling original method
   with specified requested number.
   **/
  public final long getAllowedBytes(long requestedBytes) {
    // A spent budget gives -1, which the callers turn into end of stream or a zero-byte skip.
    if (limit == 0) {
      return -1;
    }

    // With a budget of 5, a request for 8 is cut to 5, and a request for 3 passes through
    // unchanged.
    if (limit != Integer.MIN_VALUE && requestedBytes > limit) {
      return limit;
    }

    return requestedBytes;
  }

  /**
   Update count after n bytes have been read.
   **/
  public final void consumeBytes(long bytes) {
    // Nothing is counted while the stream is uncapped, or when a read hit end of stream and
    // returned -1.
    if (limit == Integer.MIN_VALUE ||
        bytes == -1L) {
      return;
    }

    limit -= bytes;
  }

  @Override
  public int available() throws IOException {
    if (limit == Integer.MIN_VALUE) {
      return super.available();
    }
    return Math.min(limit, super.available());
  }

  @Override
  public synchronized void mark(int readlimit) {
    super.mark(readlimit);
    // The readlimit also serves as the read budget until reset.
    limit = readlimit;
  }

  @Override
  public int read() throws IOException {
    if (getAllowedBytes(1) == -1L) {
      return -1;
    }

    int result = super.read();
    consumeBytes(1);
    return result;
  }

  @Override
  public synchronized void reset() throws IOException {
    super.reset();
    // Reset lifts the cap, so bytes read again after reset are not counted.
    limit = Integer.MIN_VALUE;
  }

  @Override
  public long skip(long n) throws IOException {
    long allowed = getAllowedBytes(n);
    if (allowed == -1) {
      return 0;
    }

    long skipped = super.skip(allowed);
    consumeBytes(skipped);
    return skipped;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    // The allowed count is len, the smaller remaining budget, or -1, so it fits back into an int.
    int allowed = (int) getAllowedBytes(len);
    if (allowed == -1) {
      return -1;
    }

    int read = super.read(b, off, allowed);
    consumeBytes(read);
    return read;
  }
}
