/*
 * Shortens stack traces that are longer than maxDepth. The transformers are tried in order, and
 * any result still too long is cut by a DepthTrimStrategy built with the same depth.
 */
package unnamed;

public class StackTraceTrimmer implements TraceTrimStrategy {
   public final int                    maxDepth;
   public final TraceTrimStrategy[] transformers;
   public final DepthTrimStrategy      trimmer;

   public StackTraceTrimmer(int maxDepth, TraceTrimStrategy... transformers) {
      this.maxDepth = maxDepth;
      this.transformers = transformers;
      this.trimmer = new DepthTrimStrategy(maxDepth);
   }

   @Override
   public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
      // A trace within the depth is returned as is.
      if (stackTrace.length <= this.maxDepth) {
         return stackTrace;
      } else {
         StackTraceElement[] result = stackTrace;
         TraceTrimStrategy[] strategies = this.transformers;
         int count = strategies.length;

         for (int i = 0; i < count; ++i) {
            TraceTrimStrategy transformer = strategies[i];
            if (result.length <= this.maxDepth) {
               break;
            }

            // Each transformer is given the original trace, not the previous result. The loop
            // stops at the first output of maxDepth or fewer. For example, with depth 1024 and
            // 3000 frames, if no transformer gets under 1024, the last one's output goes to the
            // depth trimmer.
            result = transformer.trim(stackTrace);
         }

         if (result.length > this.maxDepth) {
            result = this.trimmer.trim(result);
         }

         return result;
      }
   }
}
