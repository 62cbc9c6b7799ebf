// Stand-in for the owner of CachingIterator: a source iterator and the items read from it so far.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CachingList {
    public final List<Object> cached = new ArrayList<>();
    public final Iterator<?> source;

    public CachingList(Iterator<?> source) {
        this.source = source;
    }
}
