package dc;

/** protobuf-lite's Parser under the name the first commit uses. */
public interface x0_2<T> extends com.google.protobuf.Parser<T> {
}
