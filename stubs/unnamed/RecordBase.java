// Stand-in for mp4parser's AbstractBox: a box of a four-character type whose content is parsed
// on first need.
package unnamed;

import java.nio.ByteBuffer;

public abstract class RecordBase {
    public final String boxType;
    public ByteBuffer content;
    public boolean parsed;

    public RecordBase(String boxType) {
        this.boxType = boxType;
    }

    public void parseDetails() {
        if (content != null) {
            parseContent(content.duplicate());
        }
        parsed = true;
    }

    protected abstract void parseContent(ByteBuffer content);
}
