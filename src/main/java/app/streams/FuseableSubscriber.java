/*
 * Joins QueueFuseable's fusion negotiation with bn.b_2 in one type.
 */
package app.streams;

public interface FuseableSubscriber<T> extends QueueFuseable<T>, bn.b_2 { }
