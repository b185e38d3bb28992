package app.places.proto;

import app.data.ModelNames;

import app.messages.BuilderBase;

/**
 * Builder for the ModelDescriptor message.
 *
 * @see ModelDescriptor
 */
public final class ModelDescriptorBuilder extends
    BuilderBase<ModelDescriptor, ModelDescriptorBuilder> {

  // Creates a builder with the default instance.
  public ModelDescriptorBuilder() {
    super(ModelDescriptor.getDefaultInstance());
  }

  public ModelDescriptorBuilder(ModelNames names) {
    super(ModelDescriptor.getDefaultInstance());
  }
}
