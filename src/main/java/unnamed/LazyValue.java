/*
 * toString renders whatever getValue returns at each call.
 */
package unnamed;

public abstract class LazyValue {

    @Override
    public String toString() {
        return getValue().toString();
    }

    public abstract Object getValue();

}
