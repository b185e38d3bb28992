/*
 * Produces a user agent string made of name/version tokens. The libraries passed to the
 * constructor are joined once, and each getUserAgent call appends whatever the LibraryStore holds
 * at that moment.
 */
package version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/**
 * Builds the user agent string from the given libraries and the libraries registered in a
 * LibraryStore.
 */
public class UserAgentBuilder implements HeartBeatInfo {

  public final String libraryList;
  public final LibraryStore libraryStore;

  public UserAgentBuilder(Set<LibraryInfo> libraries, LibraryStore store) {
    this.libraryList = joinLibraries(libraries);
    this.libraryStore = store;
  }

  /**
   * Tokens are separated by single spaces with none trailing, and an empty set yields an empty
   * string. For example, core/1 and ml/2 give "core/1 ml/2", in the set's iteration order.
   */
  public static String joinLibraries(Set<LibraryInfo> libraries) {
    StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryInfo> iter = libraries.iterator(); iter.hasNext(); ) {
      LibraryInfo library = iter.next();
      sb.append(library.getName());
      sb.append('/');
      sb.append(library.getVersion());
      if (iter.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }

  @Override
  public String getUserAgent() {
    LibraryStore store = libraryStore;
    Set<LibraryInfo> libraries;
    synchronized (store.libraries) {
      libraries = Collections.unmodifiableSet(store.libraries);
    }
    // With an empty store only the constructor's list is returned. Otherwise "core/1" plus a store
    // holding ext/3 gives "core/1 ext/3".
    if (libraries.isEmpty()) {
      return libraryList;
    }
    LibraryStore registeredStore = libraryStore;
    Set<LibraryInfo> registered;
    synchronized (registeredStore.libraries) {
      registered = Collections.unmodifiableSet(registeredStore.libraries);
    }
    return libraryList + ' ' + joinLibraries(registered);
  }
}
