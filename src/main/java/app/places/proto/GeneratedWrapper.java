/*
 * Builder shared by several message types, which picks its starting default message from an int
 * code supplied by the caller.
 */
package app.places.proto;

import app.messages.BuilderBase;
import app.messages.MessageBase;

public final class GeneratedWrapper extends BuilderBase {

  public GeneratedWrapper(int i) {
    super(defaultInstanceFor(i));
  }

  // Selects the default message the builder starts from.
  private static MessageBase<?, ?> defaultInstanceFor(int i) {
    // AppInfo passes 1 and ModelCollection passes 2. VersionInfo passes 0, which falls through to
    // the default branch and so also yields VersionInfo.
    switch (i) {
      case 1:
        return AppInfo.getDefaultInstance();
      case 2:
        return ModelCollection.getDefaultInstance();
      case 3:
        return ModelSpec.getDefaultInstance();
      case 4:
        return RouteResponse.getDefaultInstance();
      case 5:
        return Place.getDefaultInstance();
      case 6:
        return ModelBinding.getDefaultInstance();
      default:
        return VersionInfo.getDefaultInstance();
    }
  }
}
