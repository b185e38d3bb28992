package app.data;

import java.lang.annotation.Annotation;

/**
 * firebase-encoders-proto's @Protobuf field annotation as R8 left it (its tag and int encoding
 * live in the implementing property classes), the key a field's protobuf property is stored under.
 */
public interface ProtobufAnnotation extends Annotation {
}
