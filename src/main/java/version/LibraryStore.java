package version;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The store that maintains a set of the LibraryInfo registered at runtime. This is used to
 * produce a string to be used in the User-Agent header
 */
public class LibraryStore {

  public static volatile LibraryStore instance;

  public final Set<LibraryInfo> libraries;

  // Type 1 keeps the registration order; any other type uses an unordered set.
  public LibraryStore(int type) {
    if (type != 1) {
      libraries = new HashSet<>();
      return;
    }
    libraries = new LinkedHashSet<>();
  }

}
