package vp;

/** Reactive Streams' Publisher under the name the first commit uses. */
public interface b_2<T> extends org.reactivestreams.Publisher<T> {
}
