/*
 * ReflectionTask that reflectively invokes a static no-argument method, splits its String result
 * with StringPair and stores both parts in the shared builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveStringLoader extends ReflectionTask {

    public ReflectiveStringLoader(ReflectionContext decorated, String tag, String uri, SignalProto.Builder type, int index, int numericType) {
        // The superclass receives the fixed value 51 rather than the numericType argument.
        super(decorated, tag, uri, type, index, 51);
    }

    @Override
    public final void execute() throws IllegalAccessException, InvocationTargetException {
        StringPair pair;
        // Holding the builder's lock keeps both setters together, so other code locking the
        // builder never sees first set without second.
        synchronized (this.builder) {
            pair = new StringPair((String) this.method.invoke(null));
            this.builder.setFirst(pair.first);
            this.builder.setSecond(pair.second);
        }
    }
}
