/*
 * Builds components that contribute a LibraryInfo to a set. The version is either fixed up front
 * or computed from a Context when the component is created.
 */
package version;

import android.content.Context;

import com.google.firebase.components.Component;
import fentetix.ConstantFactory;
import com.google.firebase.components.Dependency;

public class LibraryVersionFactory {
  public interface VersionExtractor<T> {

    String extract(T ctx);
  }

  public static Component<?> createComponent(String libraryName, String version) {
    // The LibraryVersion is built immediately, so null arguments fail here rather than when the
    // component is created.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
    builder.factory(new ConstantFactory(libraryVersion));
    return builder.build();
  }

  public static Component<?> createComponentWithExtractor(
      String libraryName,
      VersionExtractor<Context> extractor
  ) {
    Component.Builder builder = Component.intoSetBuilder(LibraryInfo.class);
    // Declares the Context dependency that LibraryVersionComponent.create reads from the
    // container.
    builder.add(Dependency.required(Context.class));
    builder.factory(new LibraryVersionComponent(libraryName, extractor));
    return builder.build();
  }
}
