// Stand-in for a media-container box base: a named box that writes its content to a buffer.
package unnamed;

import java.nio.ByteBuffer;

public abstract class Gza {
    public final String type;

    public Gza(String type) {
        this.type = type;
    }

    public abstract void a(ByteBuffer byteBuffer);
}
