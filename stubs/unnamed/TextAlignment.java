// Stand-in for the dialog library's text alignment.
package unnamed;

public class TextAlignment {
    public enum Alignment { CENTER }
}
