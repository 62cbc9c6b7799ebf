/*
 * Invokes a static method reflectively with the context's Context and stores the returned long in
 * the message builder.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongInvoker extends ContextSignalTask {
    public long lastUpdate;

    public ReflectiveLongInvoker(SignalContext invokerOwner, String str, String str2, SignalMessage.Builder builder, int i, int i2) {
        super(invokerOwner, str, str2, builder, i, 12);
        this.lastUpdate = -1L;
    }

    @Override
    public final void run() throws IllegalAccessException, InvocationTargetException {
        // Set first to -1, so the builder keeps -1 if invoke throws. A non-Long return makes the
        // cast throw, and a null return fails on unboxing.
        this.builder.setValue(-1L);
        this.builder.setValue(((Long) this.method.invoke(null, this.context.getContext())).longValue());
    }
}
