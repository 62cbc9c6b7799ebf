// Stand-in for a controller that owns a Handler; its Listener's onResult() is the work posted to it.
package unnamed;

import android.os.Handler;

public class UiController {
    private final Handler handler;

    public UiController(Handler handler) {
        this.handler = handler;
    }

    public static Handler handlerOf(UiController controller) {
        return controller.handler;
    }

    public static class Listener {
        public final UiController outer;

        public Listener(UiController outer) {
            this.outer = outer;
        }

        public void onResult() {
        }
    }
}
