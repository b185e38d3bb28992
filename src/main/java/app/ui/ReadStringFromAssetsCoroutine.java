/*
 * Reads one asset file whole into a string and passes it to a callback. In this package that
 * callback is ReadStringHandler, which moves delivery to the main dispatcher. A failure to open or
 * read the file is printed and reported as an empty string. invoke and create each make a new
 * instance carrying fileName and callback.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.text.Charsets;
import com.dalsalin.client.App;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.io.InputStream;
import kotlin.Unit;
import kotlinjvm.Intrinsics;

@DebugMetadata(c = "com.dalsalin.client.business.android.AssetsHelper$readStringFromAssets$1", f = "AssetsHelper.kt", l = {}, m = "invokeSuspend")
public final class ReadStringFromAssetsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String fileName;
    public final Function1<String, Job> callback;

    @Override
    public Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        // Runs the body at once on a new instance; the coroutine scope argument plays no part in
        // reading.
        ReadStringFromAssetsCoroutine coroutine = new ReadStringFromAssetsCoroutine(fileName, callback, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // An unknown file name makes open throw, which lands in the catch below.
            InputStream stream = App.getInstance().getAssets().open(fileName);
            Intrinsics.g(stream, "App.instance.assets.open(filename)");
            // available() is taken as the file size. The buffer is sized from it and filled with
            // one read, so the string holds at most that many bytes.
            int size = stream.available();
            byte[] buffer = new byte[size];
            stream.read(buffer);
            stream.close();
            // Decoded as UTF-8. An exception thrown by the callback here is also caught, and the
            // catch then calls the callback a second time, with an empty string.
            callback.invoke(new String(buffer, Charsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            // Callers cannot tell this failure result from an asset that is really empty.
            callback.invoke("");
        }

        return Unit.INSTANCE;
    }

    public ReadStringFromAssetsCoroutine(String fileName, Function1<? super String, ? extends Job> callback, Continuation<? super ReadStringFromAssetsCoroutine> completion) {
        // Arity 2 matches the (scope, continuation) shape of a launch block.
        super(2, (Continuation) completion);
        this.fileName = fileName;
        this.callback = (Function1<String, Job>) callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) (new ReadStringFromAssetsCoroutine(fileName, callback, (Continuation) completion));
    }
}
