package dc;

/** protobuf-lite's MessageLiteOrBuilder under the name the first commit uses. */
public interface q0_2 extends com.google.protobuf.MessageLiteOrBuilder {
}
