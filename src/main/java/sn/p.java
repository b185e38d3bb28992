package sn;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;

import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Subscription;

/**
 * RxJava's SinglePostCompleteSubscriber under the name the first commit uses, with its fields as
 * the subclasses read them: f the downstream, t the upstream, B the items produced so far. a(value)
 * emits one last value after the upstream completed, once the downstream has requested it, then
 * completes. The library's own class keeps these fields under other names, so this is a copy.
 */
public abstract class p<T, R> extends AtomicLong implements FlowableSubscriber<T>, Subscription {

    private static final long serialVersionUID = 7917814472626990048L;

    /** Set in the state once the last value is known; the low bits keep whether it was requested. */
    static final long COMPLETE_MASK = Long.MIN_VALUE;

    static final long REQUEST_MASK = Long.MAX_VALUE;

    public final vp.c_2<? super R> f;

    public Subscription t;

    public R value;

    public long B;

    public p(vp.c_2<? super R> downstream) {
        this.f = downstream;
    }

    @Override
    public void onSubscribe(Subscription s) {
        if (SubscriptionHelper.validate(this.t, s)) {
            this.t = s;
            f.onSubscribe(this);
        }
    }

    /** Emits n as the last value and completes, now if it was requested, else on the next request. */
    public final void a(R n) {
        long p = B;
        if (p != 0) {
            BackpressureHelper.produced(this, p);
        }
        for (;;) {
            long r = get();
            if ((r & COMPLETE_MASK) != 0) {
                return;
            }
            if ((r & REQUEST_MASK) != 0) {
                lazySet(COMPLETE_MASK + 1);
                f.onNext(n);
                f.onComplete();
                return;
            }
            value = n;
            if (compareAndSet(0, COMPLETE_MASK)) {
                return;
            }
            value = null;
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            for (;;) {
                long r = get();
                if ((r & COMPLETE_MASK) != 0) {
                    if (compareAndSet(COMPLETE_MASK, COMPLETE_MASK + 1)) {
                        f.onNext(value);
                        f.onComplete();
                    }
                    break;
                }
                long u = BackpressureHelper.addCap(r, n);
                if (compareAndSet(r, u)) {
                    t.request(n);
                    break;
                }
            }
        }
    }

    @Override
    public void cancel() {
        t.cancel();
    }
}
