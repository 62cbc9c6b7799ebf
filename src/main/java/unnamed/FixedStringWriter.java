/*
 * A Gza built from a string whose a(ByteBuffer) writes nothing to the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FixedStringWriter extends Gza {
    public FixedStringWriter(String str) {
        super(str);
    }

    @Override
    public final void a(ByteBuffer byteBuffer) {
    }
}
