/*
 * Joins QueueFuseable's fusion negotiation with vp.d_2 in one type.
 */
package app.streams;

public interface ConditionalFuseable<T> extends QueueFuseable<T>, vp.d_2 {

}
