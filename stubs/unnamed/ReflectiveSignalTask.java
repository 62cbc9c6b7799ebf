// Stand-in for the mobile-ads SDK's reflective signal task: finds the named public method of the
// named class (null when there is none) for the task to invoke into its builder.
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ReflectiveSignalTask {
    public final SignalSource source;
    public final SignalProto.Builder builder;
    public final int signalId;
    public Method method;

    public ReflectiveSignalTask(SignalSource source, String className, String methodName, SignalProto.Builder builder, int level, int signalId) {
        this.source = source;
        this.builder = builder;
        this.signalId = signalId;
        this.method = find(className, methodName);
    }

    public static Method find(String className, String methodName) {
        try {
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(methodName)) {
                    return method;
                }
            }
        } catch (ClassNotFoundException e) {
            // no such class: no method
        }
        return null;
    }

    public abstract void run() throws IllegalAccessException, InvocationTargetException;
}
