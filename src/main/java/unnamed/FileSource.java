package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

/**
 * Wraps a {@link File}.
 */
public class FileSource extends SimpleResource<File> {
   /**
    * Hands the file to SimpleResource unchanged and adds no behavior.
    */
   public FileSource(File file) {
        super(file);
    }
}
