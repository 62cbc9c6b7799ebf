// Stand-in for the mobile-ads SDK's reflective signal task (minified build): the named method for
// the task to invoke with the context into its builder.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class _Aa {
    public final kAa b;
    public final AX.b e;
    public final int signalId;
    public Method f_3;

    public _Aa(kAa context, String className, String methodName, AX.b builder, int level, int signalId) {
        this.b = context;
        this.e = builder;
        this.signalId = signalId;
        this.f_3 = ReflectiveSignalTask.find(className, methodName);
    }

    public abstract void a() throws IllegalAccessException, InvocationTargetException;
}
