// Stand-in for mp4parser's FullBox: a box with a version.
package unnamed;

public interface RecordBox {
    int getType();
}
