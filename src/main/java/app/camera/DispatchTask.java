/*
 * Runs one deferred action out of many, chosen by the integer kind fixed at construction, against
 * an untyped target and payload that run() casts to the types that kind expects. Kinds 0 to 14
 * drive camera work such as an autofocus trigger, capture and session callbacks, attaching use
 * cases, releasing the camera, session-close bookkeeping and preview surface handoff. Kinds 15 to
 * 28 deliver font, Graph request, app-event, indexing, billing, settings and login work. Every
 * other kind adds to a lazily filled set. Callers must pair each kind with matching target and
 * payload types, because a mismatch only surfaces as a ClassCastException inside run().
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import androidx.camera.view.PreviewView$a;

import app.camera.control.Camera2Session;
import app.checks.Checks;
import app.tasks.OwnerReference;
import app.tasks.PaymentStateProvider;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    // Выбирает действие в run()
    public final int kind;
    /**
     * Object the action works on; its concrete type depends on kind, for example CaptureControl
     * for kind 0, CameraImpl for kinds 3 and 4, or a LazySet for the default case.
     */
    public final Object target;
    /**
     * Second input for the action, such as a completer, event, callback or surface; kind 0
     * tolerates a null completer, while many later kinds pass it to Checks.checkParameter before
     * use.
     */
    public final Object payload;

    /**
     * Argument order is target, payload, kind, which differs from the field order; nothing is
     * validated here, so a wrong pairing only shows up when run() casts.
     */
    public DispatchTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case casts target and payload to its own types, does its work and returns; any kind
        // without a case falls to default, which treats them as a LazySet and a ValueProvider.
        switch (this.kind) {
            case 0: {
                CaptureControl target = (CaptureControl) this.target;
                app.concurrent.FutureAdapter.Completer completer = (app.concurrent.FutureAdapter.Completer) this.payload;
                FocusControl view = target.focusControl;
                // With focus control inactive, no request is submitted; a non-null completer is
                // failed with CanceledException so its future completes exceptionally instead of
                // waiting.
                if (!view.active) {
                    if (completer != null) {
                        completer.setException(new app.tasks.ControlOperation.CanceledException("Camera is not active."));
                    }
                } else {
                    // Builds a repeating capture config with template type 1 whose only added
                    // option is CONTROL_AF_TRIGGER set to 1.
                    app.cameracore.CaptureConfig.Builder builder = new app.cameracore.CaptureConfig.Builder();
                    builder.templateType = 1;
                    builder.repeating = true;
                    app.cameracore.MutableConfig options = app.cameracore.MutableConfig.create();
                    CaptureRequest.Key<Integer> cAMERA2_FRAME_AUX_TRIGGER = CaptureRequest.CONTROL_AF_TRIGGER;
                    Integer value = Integer.valueOf(1);
                    app.cameracore.Config.OptionKey<Integer> intOption = app.camera2.RequestOptions.INT_OPTION;
                    // The option id is "camera2.captureRequest.option." plus the key name, e.g.
                    // "camera2.captureRequest.option.android.control.afTrigger", and the
                    // CaptureRequest key itself is passed as the third constructor argument.
                    options.insertOption(new app.cameracore.ConfigOption<>("camera2.captureRequest.option." + cAMERA2_FRAME_AUX_TRIGGER.getName(), Object.class, cAMERA2_FRAME_AUX_TRIGGER), app.cameracore.MutableConfig.DEFAULT_PRIORITY, value);
                    builder.addOptions(new app.camera2.RequestOptions(app.cameracore.ConfigSnapshot.from(options)));
                    // The completer is not settled here; it goes to FocusTriggerCallback together
                    // with the focus view.
                    builder.addCallback(new FocusTriggerCallback(view, completer));
                    // The single config is submitted as a one-element list through the focus
                    // view's control.
                    view.control.submitRequests(Collections.singletonList(builder.build()));
                }
                return;
            }
            case 1:
                ((app.cameracore.CaptureListener) this.target).onCaptureCompleted((app.cameracore.CaptureResultInfo) this.payload);
                return;
            case 2:
                ((app.cameracore.SessionConfig.ErrorListener) this.target).onError((app.cameracore.SessionConfig) this.payload, app.cameracore.SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
                return;
            case 3:
                CameraImpl target2 = (CameraImpl) this.target;
                Collection updatesCollection = (Collection) this.payload;
                // finishUpdate sits in finally, so it runs whether addUseCases returns normally or
                // throws; the early return still passes through it.
                try {
                    target2.addUseCases(updatesCollection);
                    return;
                } finally {
                    target2.control.finishUpdate();
                }
            case 4: {
                CameraImpl target3 = (CameraImpl) this.target;
                app.concurrent.FutureAdapter.Completer completer2 = (app.concurrent.FutureAdapter.Completer) this.payload;
                // The release future is created at most once and then reused: a new
                // CameraControllerBase-backed future when the state is not RELEASED, otherwise an
                // already completed future holding null.
                if (target3.releaseFuture == null) {
                    if (target3.state != CameraImpl.State.RELEASED) {
                        target3.releaseFuture = app.concurrent.FutureAdapter.getFuture(new CameraControllerBase(target3, 0));
                    } else {
                        target3.releaseFuture = app.futures.FutureHelpers.immediate(null);
                    }
                }
                app.pending.PendingResult releaseFuture = target3.releaseFuture;
                switch (target3.state) {
                    // From INITIALIZED or PENDING_OPEN, the state becomes RELEASING and
                    // finishRelease runs right away in this call.
                    case INITIALIZED:
                    case PENDING_OPEN: {
                        androidx.navigation.fragment.a_2.o(target3.device == null, null);
                        target3.setState(CameraImpl.State.RELEASING);
                        androidx.navigation.fragment.a_2.o(target3.isReleasable(), null);
                        target3.finishRelease();
                        break;
                    }
                    case CLOSING:
                    case OPENING:
                    case REOPENING:
                    case RELEASING: {
                        // For transitional states the pending reopen is cancelled first; the state
                        // becomes RELEASING either way, but finishRelease runs here only when
                        // cancel() returned true.
                        boolean canRestart = target3.reopener.cancel();
                        target3.setState(CameraImpl.State.RELEASING);
                        if (canRestart) {
                            androidx.navigation.fragment.a_2.o(target3.isReleasable(), null);
                            target3.finishRelease();
                        }
                        break;
                    }
                    case OPENED:
                        // State is set to RELEASING before closeCamera(false) is called, so the
                        // close runs with the release already recorded.
                        target3.setState(CameraImpl.State.RELEASING);
                        target3.closeCamera(false);
                        break;
                    default:
                        // Any state not listed above, such as RELEASED, is only logged; the future
                        // chosen earlier is still propagated below.
                        target3.log("release() ignored due to being in state: " + target3.state, null);
                        break;
                }
                // Because the release future is shared, every completer passed to repeated release
                // calls is tied to the same outcome.
                app.futures.FutureHelpers.propagate(releaseFuture, completer2);
                return;
            }
            case 5: {
                CaptureSession targetUseCase = (CaptureSession) this.target;
                SessionHandle previewConfig = (SessionHandle) this.payload;
                SessionRegistry cameraManager = targetUseCase.registry;
                // The session is removed from both the creating and opened collections under the
                // registry lock before either close callback runs, so those callbacks see it
                // already gone.
                synchronized (cameraManager.lock) {
                    cameraManager.creating.remove(targetUseCase);
                    cameraManager.opened.remove(targetUseCase);
                }
                targetUseCase.onSessionClosed(previewConfig);
                targetUseCase.stateCallback.onClosed(previewConfig);
                return;
            }
            case 6:
                ((Camera2Session) this.target).updateCompleter((app.concurrent.FutureAdapter.Completer) this.payload);
                return;
            case 7: {
                app.tasks.StateSnapshot taskCamera = (app.tasks.StateSnapshot) this.target;
                app.cameracore.ObservableValue.Observer mapping = (app.cameracore.ObservableValue.Observer) this.payload;
                // The snapshot itself, not a copy or field, is what the observer receives.
                Objects.requireNonNull(taskCamera);
                mapping.onNewData(taskCamera);
                return;
            }
            case 8: {
                app.tasks.StillCapture listener = (app.tasks.StillCapture) this.target;
                app.tasks.StillCapture.PendingCapture event = (app.tasks.StillCapture.PendingCapture) this.payload;
                app.tasks.StillCapture.Defaults error = app.tasks.StillCapture.DEFAULTS;
                Objects.requireNonNull(listener);
                // The pending capture is failed immediately with error code 4 and a message naming
                // the use case, instead of being queued.
                event.fail(new app.errors.CaptureException(4, "Not bound to a valid Camera [" + listener + "]", null));
                return;
            }
            case 9: {
                app.tasks.PreviewUseCase.SurfaceProvider receiver = (app.tasks.PreviewUseCase.SurfaceProvider) this.target;
                PaymentStateProvider selected = (PaymentStateProvider) this.payload;
                app.tasks.PreviewUseCase.Defaults oldValue = app.tasks.PreviewUseCase.DEFAULTS;
                ((PreviewView$a) receiver).a(selected);
                return;
            }
            case 10: {
                OwnerReference inner = (OwnerReference) this.target;
                app.cameracore.ObservableValue.Observer fam = (app.cameracore.ObservableValue.Observer) this.payload;
                // The observer receives the owner held by the reference, not the reference object.
                fam.onNewData(inner.owner);
                return;
            }
            case 11: {
                PaymentStateProvider.Listener listener = (PaymentStateProvider.Listener) this.target;
                PaymentStateProvider.Info info = (PaymentStateProvider.Info) this.payload;
                androidx.camera.view.i_2 componentListener = (androidx.camera.view.i_2) listener;
                componentListener.a(info);
                return;
            }
            case 12: {
                app.functions.ValueConsumer consumer = (app.functions.ValueConsumer) this.target;
                Surface surface = (Surface) this.payload;
                // The surface goes back to the consumer wrapped in a SurfaceResult with code 3.
                consumer.accept(new app.tasks.SurfaceResult(3, surface));
                return;
            }
            case 13: {
                androidx.camera.view.o_2 view = (androidx.camera.view.o_2) this.target;
                PaymentStateProvider prev = (PaymentStateProvider) this.payload;
                androidx.camera.view.o_2.a_2 state = view.e;
                state.a();
                state.b = prev;
                // The new request's resolution is stored on the state before the check below,
                // which reads the updated state.
                Size newSize = prev.resolution;
                state.a = newSize;
                state.d = false;
                // When the check is false, the SurfaceHolder is given the requested fixed size,
                // e.g. 1920x1080, and the code waits for a new Surface of that size.
                if (!state.b()) {
                    app.tasks.CameraLog.debug("SurfaceViewImpl", "Wait for new Surface creation.", null);
                    state.this$0.d.getHolder().setFixedSize(newSize.getWidth(), newSize.getHeight());
                }
                return;
            }
            case 14: {
                androidx.camera.view.q_2 impl = (androidx.camera.view.q_2) this.target;
                PaymentStateProvider res = (PaymentStateProvider) this.payload;
                // Both fields are cleared only when the finished request is the very same instance
                // as the one held, by identity comparison, so a newer request stays in place.
                if (impl.g != null && impl.g == res) {
                    impl.g = null;
                    impl.f = null;
                }
                // Вызываем и обнуляем callback
                androidx.camera.view.j_2.a_2 callback = impl.k;
                if (callback != null) {
                    ((androidx.camera.view.b_2) callback).a();
                    impl.k = null;
                }
                return;
            }
            case 15:
                ((app.fonts.FontLoader.Callback) this.target).onFontLoaded((Typeface) this.payload);
                return;
            case 16: {
                androidx.lifecycle.c_2 targets = (androidx.lifecycle.c_2) this.target;
                Runnable runnables = (Runnable) this.payload;
                // Both captured arguments are passed to Checks.checkParameter under their captured
                // names before the call.
                Checks.checkParameter(targets, "this$0");
                Checks.checkParameter(runnables, "$runnable");
                targets.c(runnables);
                return;
            }
            case 17: {
                app.graph.CredentialManager targets = (app.graph.CredentialManager) this.target;
                app.graph.Credential.RefreshCallback runnables = (app.graph.Credential.RefreshCallback) this.payload;
                Checks.checkParameter(targets, "this$0");
                // The refresh callback is forwarded unchanged after only the manager is checked.
                targets.refresh((app.graph.Credential.RefreshCallback) runnables);
                return;
            }
            case 18: {
                Context context = (Context) this.target;
                String runnables = (String) this.payload;
                app.graph.Sdk targets = app.graph.Sdk.INSTANCE;
                Checks.checkParameter(runnables, "$applicationId");
                app.graph.Sdk obj = app.graph.Sdk.INSTANCE;
                Checks.checkValue(context, "applicationContext");
                // The whole body is skipped when CrashGuard reports the Sdk disabled; inside, any
                // Exception is silently swallowed and only other Throwables reach
                // CrashGuard.handle.
                if (!app.safety.CrashGuard.isDisabled(obj)) {
                    try {
                        app.settings.AttributionIds ids = app.settings.AttributionIds.get(context);
                        SharedPreferences sharedPrefs = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
                        // The preference key is derived from the application id and the suffix
                        // "ping"; a stored value of 0 means no install ping has been recorded yet.
                        String settingKey = Checks.concat(runnables, "ping");
                        long lastPing = sharedPrefs.getLong(settingKey, 0L);
                        JSONObject eventParams;
                        try {
                            app.activity.ActivityParams params = app.activity.ActivityParams.INSTANCE;
                            eventParams = app.activity.ActivityParams.build(app.activity.ActivityParams.EventType.MOBILE_INSTALL_EVENT, ids, app.events.EventsLogger.getAnonymousId(context), app.graph.Sdk.isLimitEventUsage(context), context);
                        } catch (JSONException e) {
                            throw new app.graph.SdkException("An error occurred while publishing install.", e);
                        }
                        Object[] objArr = {runnables};
                        // The Graph path is the application id followed by "/activities", e.g. id
                        // "123" gives "123/activities".
                        String graphPath = String.format("%s/activities", Arrays.copyOf(objArr, objArr.length));
                        Checks.checkValue(graphPath, "java.lang.String.format(format, *args)");

                        Objects.requireNonNull((app.tasks.RequestCreator) app.graph.Sdk.requestCreator);
                        app.graph.ApiRequest installPost = app.graph.ApiRequest.Companion.newPost(null, graphPath, eventParams, null);
                        // The POST is built on every run but executed only when lastPing is 0,
                        // since && short-circuits; the timestamp is saved only after a response
                        // with no error, so a failed ping is tried again next time.
                        if (lastPing == 0 && installPost.execute().error == null) {
                            SharedPreferences.Editor editor = sharedPrefs.edit();
                            editor.putLong(settingKey, System.currentTimeMillis());
                            editor.apply();
                        }
                    } catch (Exception unused) {
                    } catch (Throwable e) {
                        app.safety.CrashGuard.handle(e, obj);
                    }
                }
                return;
            }
            case 19: {
                ArrayList<Pair<app.graph.ApiRequest.Callback, app.graph.ApiResponse>> targets = (ArrayList) this.target;
                app.graph.RequestBatch runnables = (app.graph.RequestBatch) this.payload;
                Checks.checkParameter(targets, "$callbacks");
                Checks.checkParameter(runnables, "$requests");
                // Per-request callbacks run first, in list order, each receiving its paired
                // response; only then does every batch-level callback get onBatchCompleted with
                // the batch.
                Iterator<Pair<app.graph.ApiRequest.Callback, app.graph.ApiResponse>> it = targets.iterator();
                while (it.hasNext()) {
                    Pair<app.graph.ApiRequest.Callback, app.graph.ApiResponse> pair = it.next();
                    app.graph.ApiRequest.Callback cb = pair.first;
                    Object response = pair.second;
                    Checks.checkValue(response, "pair.second");
                    cb.onCompleted((app.graph.ApiResponse) response);
                }
                Iterator<app.graph.RequestBatch.Callback> it2 = runnables.callbacks.iterator();
                while (it2.hasNext()) {
                    it2.next().onBatchCompleted(runnables);
                }
                return;
            }
            case 20: {
                app.graph.RequestBatch.Callback targets = (app.graph.RequestBatch.Callback) this.target;
                app.graph.ProgressStream runnables = (app.graph.ProgressStream) this.payload;
                int id = app.graph.ProgressStream.MODE;
                Checks.checkParameter(targets, "$callback");
                Checks.checkParameter(runnables, "this$0");
                ((app.graph.RequestBatch.ProgressCallback) targets).onProgress(runnables.batch, runnables.written, runnables.threshold);
                return;
            }
            case 21: {
                app.events.AccessTokenAppId targets = (app.events.AccessTokenAppId) this.target;
                app.events.AppEvent runnables = (app.events.AppEvent) this.payload;
                app.events.EventQueue obj = app.events.EventQueue.INSTANCE;
                if (!app.safety.CrashGuard.isDisabled(app.events.EventQueue.class)) {
                    try {
                        Checks.checkParameter(targets, "$accessTokenAppId");
                        Checks.checkParameter(runnables, "$appEvent");
                        app.eventstore.EventStore store = app.events.EventQueue.store;
                        // Lookup and add happen under the store's lock; if no buffer exists for
                        // this id, the event is dropped.
                        synchronized (store) {
                            app.events.EventBuffer buffer = store.get(targets);
                            if (buffer != null) {
                                buffer.add(runnables);
                            }
                        }
                        // An immediate flush happens only when the flush mode is not EXPLICIT_ONLY
                        // and the store holds more than 100 events; otherwise one flush is
                        // scheduled 15 seconds out, and an existing scheduled flush is left as is.
                        // E.g. 101 events flush now unless the mode is EXPLICIT_ONLY.
                        if (app.events.LoggerState.SHARED.getFlushMode() == app.events.EventsLogger.FlushMode.EXPLICIT_ONLY || app.events.EventQueue.store.count() <= 100) {
                            if (app.events.EventQueue.scheduledFlush == null) {
                                app.events.EventQueue.scheduledFlush = app.events.EventQueue.scheduler.schedule(app.events.EventQueue.flushTask, 15, TimeUnit.SECONDS);
                            }
                        } else {
                            app.events.EventQueue.flush(app.events.FlushReason.EVENT_THRESHOLD);
                        }
                    } catch (Throwable e) {
                        app.safety.CrashGuard.handle(e, app.events.EventQueue.class);
                    }
                }
                return;
            }
            case 22: {
                app.events.AccessTokenAppId targets = (app.events.AccessTokenAppId) this.target;
                app.events.EventBuffer runnables = (app.events.EventBuffer) this.payload;
                app.events.EventQueue obj = app.events.EventQueue.INSTANCE;
                if (!app.safety.CrashGuard.isDisabled(app.events.EventQueue.class)) {
                    try {
                        Checks.checkParameter(targets, "$accessTokenAppId");
                        Checks.checkParameter(runnables, "$appEvents");
                        // Persisting is guarded like the enqueue path: skipped when CrashGuard
                        // reports EventQueue disabled, and any Throwable is reported rather than
                        // thrown.
                        app.events.EventPersister.persist(targets, runnables);
                    } catch (Throwable e) {
                        app.safety.CrashGuard.handle(e, app.events.EventQueue.class);
                    }
                }
                return;
            }
            case 23: {
                Integer targets = (Integer) this.target;
                List runnables = (List) this.payload;
                Checks.checkParameter(runnables, "$processedEvents");
                // Codes in skipCodes are ignored. Codes in retryCodes put the events back at the
                // head of the pending list until retryCount reaches 5; at that point the list is
                // cleared and the counter reset. E.g. at count 4 a retry code re-queues the events
                // and makes the count 5, and the next retry code clears the list.
                if (!app.iterables.IterableHelpers.contains(app.suggestions.ProcessedEvents.skipCodes, targets)) {
                    app.suggestions.ProcessedEvents tracker = app.suggestions.ProcessedEvents.INSTANCE;
                    if (app.iterables.IterableHelpers.contains(app.suggestions.ProcessedEvents.retryCodes, targets)) {
                        if (app.suggestions.ProcessedEvents.retryCount >= 5) {
                            tracker.pending().clear();
                            app.suggestions.ProcessedEvents.retryCount = 0;
                        } else {
                            tracker.pending().addAll(0, runnables);
                            app.suggestions.ProcessedEvents.retryCount++;
                        }
                    }
                }
                return;
            }
            case 24: {
                String treeBuilder = (String) this.target;
                app.indexing.IndexUploader runnables = (app.indexing.IndexUploader) this.payload;
                app.indexing.IndexUploader.Companion unused = app.indexing.IndexUploader.Companion;
                if (!app.safety.CrashGuard.isDisabled(app.indexing.IndexUploader.class)) {
                    try {
                        Checks.checkParameter(treeBuilder, "$tree");
                        Checks.checkParameter(runnables, "this$0");
                        Charset charset = app.text.Encodings.CHARSET;
                        // The tree string is hashed with MD5 over its bytes in the Encodings
                        // charset and rendered as lowercase hex, two digits per byte with the high
                        // nibble first, giving 32 characters for the 16-byte digest.
                        byte[] bytes = treeBuilder.getBytes(charset);
                        Checks.checkValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String binaryHashStr = null;
                        try {
                            MessageDigest hash = MessageDigest.getInstance("MD5");
                            Checks.checkValue(hash, "hash");
                            hash.update(bytes);
                            byte[] digest = hash.digest();
                            StringBuilder builder = new StringBuilder();
                            Checks.checkValue(digest, "digest");
                            int length = digest.length;
                            for (int index = 0; index < length; index++) {
                                byte aByte = digest[index];
                                // Masking with 255 maps the signed byte to 0 to 255 so the shifts
                                // see no sign bits, e.g. -93 becomes 163, which prints as "a3".
                                int unsigned = aByte & 255;
                                builder.append(Integer.toHexString((unsigned >> 4) & 15));
                                builder.append(Integer.toHexString((unsigned >> 0) & 15));
                            }
                            String builderStr = builder.toString();
                            Checks.checkValue(builderStr, "builder.toString()");
                            binaryHashStr = builderStr;
                        } catch (NoSuchAlgorithmException e3) {
                            // fall through, binaryHashStr == null
                        }
                        app.graph.Credential credential = app.graph.Credential.Companion.getCurrent();
                        // Upload happens when hashing failed, leaving the hash null, or when the
                        // hash differs from lastHash, so an unchanged tree is not sent again; the
                        // new hash travels with the request.
                        if (binaryHashStr == null || !Checks.equal(binaryHashStr, runnables.lastHash)) {
                            app.indexing.IndexUploader.Companion unused2 = app.indexing.IndexUploader.Companion;
                            app.graph.Sdk sdk = app.graph.Sdk.INSTANCE;
                            runnables.upload(app.indexing.IndexUploader.Companion.buildRequest(treeBuilder, credential, app.graph.Sdk.getApplicationId(), "app_indexing"), binaryHashStr);
                        }
                    } catch (Throwable e) {
                        app.safety.CrashGuard.handle(e, app.indexing.IndexUploader.class);
                    }
                }
                return;
            }
            case 25: {
                app.billing.BillingHelper targets = (app.billing.BillingHelper) this.target;
                Runnable runnables = (Runnable) this.payload;
                app.billing.BillingHelper.Companion unused = app.billing.BillingHelper.Companion;
                if (!app.safety.CrashGuard.isDisabled(app.billing.BillingHelper.class)) {
                    try {
                        Checks.checkParameter(targets, "this$0");
                        Checks.checkParameter(runnables, "$queryPurchaseHistoryRunnable");
                        // SKUs are copied into a fresh ArrayList, so the "inapp" query works on
                        // its own list while the purchase-history runnable is passed along.
                        List<String> skuDetailsToQuery = new ArrayList<>(targets.skus);
                        targets.querySkuDetails("inapp", skuDetailsToQuery, runnables);
                    } catch (Throwable e) {
                        app.safety.CrashGuard.handle(e, app.billing.BillingHelper.class);
                    }
                }
                return;
            }
            case 26: {
                String bundle = (String) this.target;
                String deterministicParams = (String) this.payload;
                Checks.checkParameter(bundle, "$queriedEvent");
                Checks.checkParameter(deterministicParams, "$buttonText");
                // The queried event and button text are recorded with an empty float array.
                app.buttons.ButtonEvents.Companion.record(bundle, deterministicParams, new float[0]);
                return;
            }
            case 27: {
                app.settings.AppSettingsLoader.Callback listener = (app.settings.AppSettingsLoader.Callback) this.target;
                app.settings.AppSettings payload = (app.settings.AppSettings) this.payload;
                app.settings.AppSettingsLoader obj = app.settings.AppSettingsLoader.INSTANCE;
                // The loaded settings are handed straight to the callback.
                listener.onLoaded(payload);
                return;
            }
            case 28: {
                app.ui.listeners.LoginLogger listener = (app.ui.listeners.LoginLogger) this.target;
                Bundle toHash = (Bundle) this.payload;
                app.ui.listeners.LoginLogger.Companion unused = app.ui.listeners.LoginLogger.Companion;
                if (!app.safety.CrashGuard.isDisabled(app.ui.listeners.LoginLogger.class)) {
                    try {
                        Checks.checkParameter(listener, "this$0");
                        Checks.checkParameter(toHash, "$bundle");
                        // A login heartbeat event is logged with the given bundle, with the same
                        // CrashGuard guard as the other cases.
                        listener.eventsLogger.logEvent("fb_mobile_login_heartbeat", toHash);
                    } catch (Throwable e) {
                        app.safety.CrashGuard.handle(e, app.ui.listeners.LoginLogger.class);
                    }
                }
                return;
            }
            default: {
                // LazySet и все остальные kind
                app.components.LazySet set = (app.components.LazySet) this.target;
                app.inject.ValueProvider provider = (app.inject.ValueProvider) this.payload;
                // Under the set's lock, a provider is stored for later while values is still null;
                // once values exists, the provider is resolved at once with get() and only its
                // value is added.
                synchronized (set) {
                    if (set.values == null) {
                        set.providers.add(provider);
                    } else {
                        set.values.add(provider.get());
                    }
                }
                return;
            }
        }
    }
}
