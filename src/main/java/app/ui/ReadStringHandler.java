/*
 * Callback handed to ReadStringFromAssetsCoroutine. For each string it receives, it launches
 * ReadStringCallbackOnMainCoroutine in the stored scope on the main dispatcher and returns that
 * Job, so the user callback runs on the main thread.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinjvm.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadStringHandler extends Lambda<Job> implements Function1<String, Job> {

    public final CoroutineScope scope;
    public final Function1<String, Unit> callback;

    @Override
    public Job invoke(String value) {
        String content = (String) value;
        // The content must not be null; the read coroutine passes an empty string on failure
        // instead.
        Intrinsics.h(content, "it");
        CoroutineScope scope = this.scope;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // deliver the content on the main dispatcher
        return BuildersKt.launch(scope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT,
                new ReadStringCallbackOnMainCoroutine(callback, content, null));
    }

    /**
     * Delivery jobs are launched in this scope, so cancelling the scope cancels any delivery still
     * pending.
     */
    public ReadStringHandler(CoroutineScope scope, Function1<? super String, Unit> callback) {
        super(1);
        this.scope = scope;
        this.callback = (Function1<String, Unit>) callback;
    }
}
