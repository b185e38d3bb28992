package tn;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import org.reactivestreams.Subscription;

/** RxJava's SubscriptionHelper under the name the first commit uses: CANCELLED is its cancelled marker. */
public final class g_2 {
    public static final Subscription CANCELLED = SubscriptionHelper.CANCELLED;

    private g_2() {
    }
}
