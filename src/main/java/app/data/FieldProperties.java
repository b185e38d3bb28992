package app.data;

import java.util.Map;

/**
 * Adds a field's protobuf property to the field's properties (a field descriptor builder's
 * withProperty, as R8 outlined it with its arguments passed twice): the property goes in under its
 * annotation type.
 */
public final class FieldProperties {
    private FieldProperties() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void put(ProtobufAnnotation property, Map properties, ProtobufAnnotation sameProperty, Map sameProperties) {
        properties.put(property.annotationType(), property);
    }
}
