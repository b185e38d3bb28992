/*
 * Factory that builds a LibraryVersion at creation time, taking the version string from the
 * Context held in the component container.
 */
package version;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Creates a LibraryVersion whose version is extracted from the Context.
 */
public final class LibraryVersionComponent implements ComponentFactory {

  public final String libraryName;
  public final LibraryVersionFactory.VersionExtractor<Context> extractor;

  public LibraryVersionComponent(String libraryName,
      LibraryVersionFactory.VersionExtractor<Context> extractor) {
    this.libraryName = libraryName;
    this.extractor = extractor;
  }

  @Override
  public final Object create(ComponentContainer container) {
    String libraryName = this.libraryName;
    // The container must supply a Context, which createComponentWithExtractor declares as
    // required. A null version from the extractor makes the LibraryVersion constructor throw.
    String version = extractor.extract((Context) container.get(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
