package unnamed;

import java.io.File;

/**
 * Wraps a {@link File}.
 */
public class FileSource extends Fp<File> {
   /**
    * Hands the file to Fp unchanged and adds no behavior.
    */
   public FileSource(File file) {
        super(file);
    }
}
