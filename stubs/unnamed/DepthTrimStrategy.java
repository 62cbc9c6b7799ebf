// Stand-in for the crash-reporting SDK's depth trimmer: keeps the first maxDepth frames.
package unnamed;

import java.util.Arrays;

public class DepthTrimStrategy implements TraceTrimStrategy {
    private final int maxDepth;

    public DepthTrimStrategy(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        return stackTrace.length <= maxDepth ? stackTrace : Arrays.copyOf(stackTrace, maxDepth);
    }
}
