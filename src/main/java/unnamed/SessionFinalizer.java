/*
 * A task that closes sessions left open, unless a crash is being handled. It returns true when it
 * finalized and false when it skipped.
 */
package unnamed;

import java.util.concurrent.Callable;

public class SessionFinalizer implements Callable<Boolean> {
   public final CrashController   core;
   public final CrashSettings event;

   public SessionFinalizer(CrashController core, CrashSettings event) {
      this.core = core;
      this.event = event;
   }

   @Override
   public Boolean call() throws Exception {
      boolean result;
      // If a crash is already being handled, finalization is skipped, the skip is logged, and the
      // result is false.
      if (this.core.isHandlingCrash()) {
         Logger2.getLogger().d("CrashlyticsCore", "Skipping session finalization because a crash has already occurred.");
         result = false;
      } else {
         Logger2.getLogger().d("CrashlyticsCore", "Finalizing previously open sessions.");
         // The closing happens on the core with the given settings, and true is passed as its last
         // argument.
         CrashController.closeOpenSessions(this.core, this.event, true);
         Logger2.getLogger().d("CrashlyticsCore", "Closed all previously open sessions");
         result = true;
      }

      return result;
   }
}
