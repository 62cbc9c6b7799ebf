/*
 * Checks that a SettableFuture completes only once, keeping its first value, and that two
 * CachingIterators over one CachingList read the source only once. The list pulls each element
 * from the source when first asked and keeps it, so a later iterator replays from that cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.junit.Test;

public class FuturesTest {

    @Test
    public void aSettableFutureTakesItsFirstValueOnly() throws Exception {
        SettableFuture<String> future = SettableFuture.create();
        assertFalse(future.isDone());
        // set returns true only for the completion that takes effect; later set or setException
        // calls return false and leave the value unchanged.
        assertTrue(future.set("first"));
        assertFalse(future.set("second"));
        assertFalse(future.setException(new IllegalStateException()));
        assertEquals("first", future.get());
    }

    @Test
    public void cachingIteratorsShareOnePassOverTheSource() {
        List<Integer> read = new ArrayList<>();
        // peek records each element as it is pulled from the source, so the read list counts
        // source reads.
        Iterator<Integer> source = Arrays.asList(1, 2, 3).stream().peek(read::add).iterator();
        CachingList owner = new CachingList(source);
        CachingIterator first = new CachingIterator(owner);
        CachingIterator second = new CachingIterator(owner);
        List<Object> seen = new ArrayList<>();
        while (first.hasNext()) {
            seen.add(first.next());
        }
        while (second.hasNext()) {
            seen.add(second.next());
        }
        assertEquals(Arrays.asList(1, 2, 3, 1, 2, 3), seen);
        // Each element was pulled once, although both iterators returned all three.
        assertEquals(Arrays.asList(1, 2, 3), read);
    }
}
