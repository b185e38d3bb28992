package an;

/** RxJava's FlowableSubscriber under the name the first commit uses. */
public interface q_2<T> extends io.reactivex.FlowableSubscriber<T> {
}
