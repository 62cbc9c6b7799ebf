/*
 * Holds a sorted set of files in one public field, which stays null until assigned.
 */
package unnamed;

import java.io.File;
import java.util.TreeSet;

public class FileSetHolder {
  public TreeSet<File> files;
}
