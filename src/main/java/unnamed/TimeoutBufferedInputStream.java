/*
 * Buffered stream that stops returning data after a byte limit, after the thread is interrupted,
 * or after a deadline. Each read checks, in order, a latched interrupt or spent limit, a fresh
 * interrupt, then the deadline set by setTimeouts, and only then reads through the buffer.
 * readToByteBuffer drains the stream into one buffer, so every one of these checks applies to it.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;

public final class TimeoutBufferedInputStream extends BufferedInputStream {
  public final int limit;
  /**
   * A limit of 0 turns off the byte cap.
   */
  public final boolean enforceLimit;
  public int remaining = 0;
  /**
   * Once set, each later read returns -1 without calling the underlying stream.
   */
  public boolean interrupted;

  public long startTime;
  /**
   * A value of 0 means no deadline; otherwise it is in nanoseconds, counted from startTime.
   */
  public long timeoutNanos = 0;

  public TimeoutBufferedInputStream(InputStream in,
      int bufferSize, int limit) {
    super(in, bufferSize);
    Preconditions.checkArgument(limit >= 0);
    this.limit = limit;
    this.remaining = limit;
    this.enforceLimit = limit != 0;
    this.startTime = System.nanoTime();
  }

  public static TimeoutBufferedInputStream wrap(
      InputStream in, int bufferSize, int limit) {
    // An existing instance is returned as is, so its own limit and buffer size take precedence
    // over the arguments.
    if (in instanceof TimeoutBufferedInputStream) {
      return (TimeoutBufferedInputStream) in;
    }
    return new TimeoutBufferedInputStream(in, bufferSize, limit);
  }

  public TimeoutBufferedInputStream setTimeouts(
      long startTime, long timeoutMillis) {
    this.startTime = startTime;
    // Converts to nanoseconds: 30 ms becomes 30,000,000.
    this.timeoutNanos = timeoutMillis * 1000000;
    return this;
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    if (interrupted || (enforceLimit && remaining <= 0)) {
      return -1;
    }

    // If the thread was interrupted, don't call into the
    // underlying input stream.
    if (Thread.interrupted()) {
      // Thread.interrupted clears the thread's flag, so this field keeps the stop in force for
      // later reads.
      interrupted = true;
      return -1;
    }

    if (isTimedOut()) {
      throw new SocketTimeoutException("Read timeout");
    }

    // With 100 bytes remaining, a request for 4096 is cut to 100.
    if (enforceLimit && len > remaining) {
      len = remaining;
    }

    int cnt;
    try {
      cnt = super.read(b, off, len);
    } catch (SocketTimeoutException e) {
      // A socket timeout counts as zero bytes read.
      cnt = 0;
    }
    // Remaining drops by the count read, and a timed-out read returns 0 to the caller instead of
    // throwing.
    remaining -= cnt;
    return cnt;
  }

  @Override
  public void reset() throws IOException {
    super.reset();
    // Remaining becomes the limit minus the buffer's mark position; for example, 100 minus 20
    // gives 80.
    remaining = limit - markpos;
  }

  public final boolean isTimedOut() {
    if (timeoutNanos == 0) {
      return false;
    }
    // The deadline is only checked before each read, so a read that blocks can run past it.
    return System.nanoTime() - startTime > timeoutNanos;
  }

  /**
   Reads all data and returns it as ByteBuffer.

   @param maxSize Max size of data to read, 0 for unlimited
   @return Read data
   @throws java.io.IOException if reading fails
   */
  public ByteBuffer readToByteBuffer(int maxSize)
      throws IOException {
    Preconditions.checkArgument(maxSize >= 0,
        "maxSize must be 0 (unlimited) or larger");
    boolean bounded = maxSize > 0;
    // The buffer is 32768 bytes, or maxSize if that is smaller: a maxSize of 1000 gives 1000.
    int bufferSize = 32768;
    if (bounded) {
      if (maxSize < bufferSize) {
        bufferSize = maxSize;
      }
    }
    byte[] buf = new byte[bufferSize];
    ByteArrayOutputStream out = new ByteArrayOutputStream(bufferSize);
    int n;
    for (;;) {
      // This goes through the overridden read, so the limit, interrupt and deadline checks all
      // apply, and a read of 0 just loops again.
      n = read(buf);
      if (n == -1) {
        break;
      }
      if (bounded) {
        // With maxSize 10 and two reads of 6, the first writes 6 and leaves 4, and the second
        // writes only 4 and stops at 10 bytes.
        if (n >= maxSize) {
          out.write(buf, 0, maxSize);
          break;
        } else {
          maxSize -= n;
        }
      }
      out.write(buf, 0, n);
    }

    return ByteBuffer.wrap(out.toByteArray());
  }
}
