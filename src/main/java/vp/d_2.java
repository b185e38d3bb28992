package vp;

/** Reactive Streams' Subscription under the name the first commit uses. */
public interface d_2 extends org.reactivestreams.Subscription {
}
