/*
 * Immutable name and version pair that counts as equal to any LibraryInfo reporting the same two
 * strings. Its hash code and string form are built from the same two fields.
 */
package version;

import java.util.Objects;

/**
 * Container class that represents a library and its version
 */
public final class LibraryVersion extends LibraryInfo {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // The checks run in order, so when both arguments are null the exception message names
    // libraryName.
    Objects.requireNonNull(libraryName, "Null libraryName");
    this.libraryName = libraryName;
    Objects.requireNonNull(version, "Null version");
    this.version = version;
  }

  @Override
  public String getName() {
    return libraryName;
  }

  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryInfo) {
      LibraryInfo that = (LibraryInfo) o;
      // The comparison goes through getName and getVersion, so any LibraryInfo subclass with
      // matching strings compares as equal.
      return libraryName.equals(that.getName()) && version.equals(that.getVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so this is ((name hash XOR 1000003) times 1000003)
    // XOR version hash, with int overflow wrapping.
    return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
  }

  @Override
  public String toString() {
    return "LibraryVersion{libraryName=" + libraryName + ", version=" + version + "}";
  }

}
