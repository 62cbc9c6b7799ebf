// Stand-in for a statement of the statement list: its text, copied by clone().
package unnamed;

public class cpb implements Cloneable {
    public String text;

    public cpb(String text) {
        this.text = text;
    }

    @Override
    public cpb clone() {
        try {
            return (cpb) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public String p() {
        return text;
    }
}
