// Stand-in for the crash-reporting SDK's StackTraceTrimmingStrategy.
package unnamed;

public interface TraceTrimStrategy {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
