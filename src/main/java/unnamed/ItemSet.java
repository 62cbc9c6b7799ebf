/*
 * Abstract string-set contract. Subclasses supply membership, removal, size, reset, locking, flush
 * and code-support checks, and may keep their items in the shared entries HashSet.
 */
package unnamed;

import java.util.HashSet;

public abstract class ItemSet {

    /**
     * Mutable and visible to subclasses and other callers alike; it starts empty.
     */
    public HashSet<String> entries = new HashSet<>();

    public abstract void flush();

    public abstract void setLocked(boolean lock);

    public abstract boolean remove(String item);  // WAJIB diimplementasi di kelas turunan

    public abstract void clear();

    public abstract int size();

    public abstract void reset();

    public abstract boolean isEmpty();

    public abstract boolean isSupportedCode(int code);

    abstract public boolean contains(String item);
}
