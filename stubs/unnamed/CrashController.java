// Stand-in for the crash-reporting SDK's controller: a crash-handling flag, its open sessions,
// oldest first, and its write-to-file action.
package unnamed;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CrashController {
    public boolean handlingCrash;
    public final List<String> openSessions = new ArrayList<>();

    public interface FileOutputStreamWriteAction {
        void writeTo(FileOutputStream fos) throws Exception;
    }

    public boolean isHandlingCrash() {
        return handlingCrash;
    }

    /** Closes the open sessions; with excludeCurrent the newest one stays open. */
    public static void closeOpenSessions(CrashController controller, CrashSettings settings, boolean excludeCurrent) {
        List<String> sessions = controller.openSessions;
        sessions.subList(0, excludeCurrent && !sessions.isEmpty() ? sessions.size() - 1 : sessions.size()).clear();
    }
}
