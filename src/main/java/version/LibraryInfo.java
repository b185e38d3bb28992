package version;

/**
 * Container to hold the name & version of a library
 */
public abstract class LibraryInfo {

  /**
   * The name.
   *
   * @return the name.
   */
  public abstract String getName();

  /**
   * The version.
   *
   * @return the version.
   */
  public abstract String getVersion();
}
