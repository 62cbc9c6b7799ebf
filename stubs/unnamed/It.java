// Stand-in for the crash-reporting SDK's controller: its write-to-file action.
package unnamed;

import java.io.FileOutputStream;

public class It {
    public interface e {
        void a(FileOutputStream fos) throws Exception;
    }
}
