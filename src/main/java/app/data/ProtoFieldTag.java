package app.data;

import java.lang.annotation.Annotation;

/**
 * A field's protobuf property (firebase-encoders-proto's @Protobuf annotation value, as FieldDescriptor
 * is too): its tag and int encoding. Equal tags and encodings make equal properties.
 */
public final class ProtoFieldTag implements ProtobufAnnotation {
    public final int tag;
    public final IntegerEncoding intEncoding;

    public ProtoFieldTag(int tag, IntegerEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtoFieldTag)) {
            return false;
        }
        ProtoFieldTag that = (ProtoFieldTag) other;
        return tag == that.tag && intEncoding.equals(that.intEncoding);
    }

    @Override
    public int hashCode() {
        return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
    }
}
