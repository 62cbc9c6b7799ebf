/*
 * A runnable that asks the events handler's strategy to send its event files.
 */
package unnamed;

public class EventFilesSender implements Runnable {
   public final EventsHandler manager;

   public EventFilesSender(EventsHandler manager) {
      this.manager = manager;
   }

   @Override
   public void run() {
      // A failure is logged under "Answers" and not rethrown, so the running thread never sees it.
      try {
         this.manager.strategy.sendEvents();
      } catch (Exception e) {
         Logger2.getLogger().error("Answers", "Failed to send events files", e);
      }
   }
}
