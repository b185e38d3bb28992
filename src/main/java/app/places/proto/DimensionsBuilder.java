package app.places.proto;

import app.data.ModelNames;

import app.messages.BuilderBase;

/**
 * Builder for the Dimensions message.
 *
 * @see Dimensions
 */
public final class DimensionsBuilder extends
    BuilderBase<Dimensions, DimensionsBuilder> {

  // Creates a builder with the default instance.
  public DimensionsBuilder() {
    super(Dimensions.getDefaultInstance());
  }

  public DimensionsBuilder(ModelNames names) {
    super(Dimensions.getDefaultInstance());
  }
}
