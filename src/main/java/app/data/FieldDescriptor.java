/*
 * Describes one protobuf field by tag number and integer encoding, acting as an annotation
 * instance whose equality, hash and text depend on both values.
 */
package app.data;

import java.lang.annotation.Annotation;

public final class FieldDescriptor implements ProtobufAnnotation {
  public final int tag;
  public final Encoding intEncoding;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FieldDescriptor)) {
      return false;
    }
    ProtobufAnnotation annotation = (ProtobufAnnotation) other;
    // Two descriptors are equal only when both tag and encoding match; the casts succeed because
    // of the instanceof check above.
    return tag == ((FieldDescriptor) annotation).tag && intEncoding.equals(((FieldDescriptor) annotation).intEncoding);
  }

  public FieldDescriptor(int tag, Encoding intEncoding) {
    this.tag = tag;
    this.intEncoding = intEncoding;
  }

  @Override
  public final Class<? extends Annotation> annotationType() {
    return ProtobufAnnotation.class;
  }

  @Override
  public final int hashCode() {
    // Combines tag and encoding so that equal descriptors always hash alike.
    return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
  }

  @Override
  public final String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
  }
}
