/*
 * Checks two stream wrappers over 100-byte arrays. TimeoutBufferedInputStream returns no more
 * bytes than the limit it was wrapped with, and rewrapping one of its own instances returns that
 * instance. LimitedInputStream caps reads at the mark's limit until reset.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class StreamPiecesTest {

    @Test
    public void aStreamReadsNoMoreThanItsLimitAndAMarkLimitsReadsUntilReset() throws Exception {
        TimeoutBufferedInputStream limited = TimeoutBufferedInputStream.wrap(new ByteArrayInputStream(new byte[100]), 16, 40);
        // Wrapping an instance of this class again returns it unchanged, so the new arguments have
        // no effect.
        assertSame(limited, TimeoutBufferedInputStream.wrap(limited, 8, 0));
        // Only 40 of the 100 bytes come back, the limit given as the last wrap argument.
        assertEquals(40, limited.readToByteBuffer(0).remaining());

        LimitedInputStream marked = new LimitedInputStream(new ByteArrayInputStream(new byte[100]));
        byte[] buf = new byte[50];
        marked.mark(10);
        // After mark(10), a 50-byte read returns 10 and the next one returns -1.
        assertEquals(10, marked.read(buf, 0, 50));
        assertEquals(-1, marked.read(buf, 0, 50));
        marked.reset();
        // reset lifts the cap, so a full 50-byte read succeeds.
        assertEquals(50, marked.read(buf, 0, 50));
    }
}
