// Stand-in for the mobile-ads SDK's reflective signal task (another build of it): the named method
// for the task to invoke into its builder.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectionTask {
    public final ReflectionContext context;
    public final SignalProto.Builder builder;
    public final int signalId;
    public Method method;

    public ReflectionTask(ReflectionContext context, String className, String methodName, SignalProto.Builder builder, int level, int signalId) {
        this.context = context;
        this.builder = builder;
        this.signalId = signalId;
        this.method = ReflectiveSignalTask.find(className, methodName);
    }

    public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
