// Stand-in for the mobile-ads SDK's reflective signal task: the named method for
// the task to invoke with the context into its builder.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ContextSignalTask {
    public final SignalContext context;
    public final SignalMessage.Builder builder;
    public final int signalId;
    public Method method;

    public ContextSignalTask(SignalContext context, String className, String methodName, SignalMessage.Builder builder, int level, int signalId) {
        this.context = context;
        this.builder = builder;
        this.signalId = signalId;
        this.method = ReflectiveSignalTask.find(className, methodName);
    }

    public abstract void run() throws IllegalAccessException, InvocationTargetException;
}
