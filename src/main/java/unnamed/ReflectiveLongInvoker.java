package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveLongInvoker extends _Aa {
    public long lastUpdate;

    public ReflectiveLongInvoker(kAa invokerOwner, String str, String str2, AX.b builder, int i, int i2) {
        super(invokerOwner, str, str2, builder, i, 12);
        // -1 marks that no update has happened yet.
        this.lastUpdate = -1L;
    }

    @Override
    public final void a() throws IllegalAccessException, InvocationTargetException {
        // -1 is written first, so it stays recorded if the reflective static call throws.
        this.e.e(-1L);
        this.e.e(((Long) this.f_3.invoke(null, this.b.a())).longValue());
    }
}
