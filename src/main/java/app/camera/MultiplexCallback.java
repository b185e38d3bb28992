package app.camera;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.camera.view.PreviewView;

import com.dalsalin.client.App;
import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import fentetix.select.FentetixSelectViewModel;
import app.rental.HailViewModel;
import app.ride.pickup.ChoosePickupViewModel;
import backends.Backend;
import com.google.android.gms.common.api.ResultCallback;
import cameras.CameraHandle;
import cameras.CameraRegistry;
import cameras.SurfaceHandle;
import capture.RequestOptionsControl;
import clients.DeferredClient;
import components.ValueProvider;
import concurrent.ListenableResult;
import connectors.ConnectorApi;
import connectors.DeferredConnector;
import delivery.DeliveryContext;
import events.EventStore;
import files.FileStore;
import files.SessionFileFilter;
import futures.FutureAdapter;
import links.LinkData;
import metrics.DroppedEvent;
import expense.business.PaymentMethod;
import ranges.IntInterval;
import reporting.ErrorReporter;
import reports.ReportManager;
import reports.SessionReport;
import results.ImmediateFutures;
import app.booking3.Booking;
import app.booking3.FleetOffer;
import runtime.CameraRuntime;
import runtime.RuntimeTask;
import scheduling.Rescheduler;
import storage.BatchReader;
import storage.CacheCollector;
import storage.EntryReader;
import tasks.PendingTask;
import text.StringFormats;
import fentetix.MicroVehicle;
import fentetix.MicroVehicleOffer;

/**
 * One class serves many callback interfaces. The constructor's type picks the branch, and each
 * branch casts owner to its own class, so a wrong owner and type pair fails with
 * ClassCastException.
 */
public final class MultiplexCallback implements FutureAdapter.Resolver, listeners.PositionListener,
        app.ui.listeners.Mapper.Callback, sync.SyncGuard.CriticalSection,
        EventStore.Producer, EventStore.Function, components.DeferredValue.Handler,
        tasks.TaskContinuation, support.ValueSupplier, support.ValueFunction,
        records.RecordQuery.RowMapper, tasks.TaskCompleteListener, clustering.ClusterManagerContext.Listener,
        tasks.TaskFailureListener, tasks.TaskSuccessListener {
    public final int type;
    public final Object owner;

    public MultiplexCallback(Object owner, int type){
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(int position) {
        MainActivity activity = (MainActivity) owner;
        activity.tabs.select(position);
    }

    @Override
    public Object apply(Object val) {
        // The default branch covers every type not listed, so it expects a HailViewModel owner and
        // a Booking value.
        switch (type){
            case 5:
                ((androidx.camera.view.f_2) owner).a(PreviewView.StreamState.STREAMING);
                return null;
            case 10: {
                EventStore store = (EventStore) owner;
                Cursor cursor = (Cursor) val;
                // Columns are read by position: 0 is the id, 1 is the name. The cursor is iterated
                // to the end but not closed here.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String name = cursor.getString(1);
                    store.recordDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, name);
                }
                return null;
            }
            case 11: {
                Map metadata = (Map) owner;
                Cursor cursor = (Cursor) val;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    // The long id is boxed to Long for both get and put, so rows sharing an id
                    // collect into one set.
                    Set set = (Set) metadata.get(id);
                    if (set == null) {
                        set = new HashSet<>();
                        metadata.put(id, set);
                    }
                    set.add(new EventStore.EventMetadata(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
            case 17: {
                Cursor cursor = (Cursor) val;
                // Only the current row is read; the caller has to position the cursor first.
                return ((BatchReader) owner).readBatch(cursor.getInt(0), cursor.getBlob(1));
            }
            case 18: {
                Cursor cursor = (Cursor) val;
                return ((EntryReader) owner).readEntry(cursor.getBlob(0));
            }
            case 22: {
                FentetixSelectViewModel viewModel = (FentetixSelectViewModel) owner;
                Integer batteryLevel = null;
                MicroVehicleOffer offer = viewModel.selectedOffer.getValue();
                if (offer != null) {
                    MicroVehicle vehicle = offer.getVehicle();
                    if (vehicle != null) {
                        Float level = vehicle.getBatteryLevel();
                        if (level != null) {
                            // The fraction is dropped before the range checks, so 29.9 is tested
                            // as 29 (empty) and 59.9 as 59 (half). NaN becomes 0.
                            batteryLevel = (int) level.floatValue();
                        }
                    }
                }
                // Unknown or out-of-range levels fall back to the half icon.
                IntInterval emptyRange = new IntInterval(0, 29);
                int icon = R.drawable.battery_half;
                if (batteryLevel != null && emptyRange.contains(batteryLevel.intValue())) {
                    icon = R.drawable.battery_empty;
                } else {
                    IntInterval halfRange = new IntInterval(30, 59);
                    if (!(batteryLevel != null && halfRange.contains(batteryLevel.intValue()))) {
                        IntInterval fullRange = new IntInterval(60, 100);
                        if (batteryLevel != null && fullRange.contains(batteryLevel.intValue())) {
                            icon = R.drawable.battery_full;
                        }
                    }
                }
                return icon;
            }
            case 23: {
                ChoosePickupViewModel viewModel = (ChoosePickupViewModel) owner;
                FleetOffer offer = (FleetOffer) val;
                // An inactive view model always yields false. Otherwise the result is true only
                // when an offer exists.
                return !viewModel.isActive ? Boolean.FALSE : Boolean.valueOf(offer != null);
            }
            default: {
                HailViewModel viewModel = (HailViewModel) owner;
                Booking booking = (Booking) val;
                PaymentMethod.Type paymentType = booking.getPaymentMethod().getType();
                String message;
                switch (paymentType) {
                    case Card: {
                        // The card name comes from the current booking, not from the booking
                        // passed in. If it is missing, an empty name is formatted into the
                        // message.
                        Booking current = viewModel.currentBooking.getValue();
                        String cardName;
                        PaymentMethod paymentMethod;
                        if (current != null && (paymentMethod = current.getPaymentMethod()) != null) {
                            cardName = paymentMethod.getDisplayName();
                        } else {
                            cardName = "";
                        }
                        String format = AppStrings.getStringChecked(R.string.message_payment_failed_card, "App.instance.getString(id)");
                        message = StringFormats.formatChecked(new Object[]{cardName}, 1, format, "format(format, *args)");
                        break;
                    }
                    default:
                        message = AppStrings.getStringChecked(R.string.message_payment_failed, "App.instance.getString(id)");
                        break;
                }
                return message;
            }
        }
    }

    @Override
    public Object get() {
        return new CacheCollector.Results(true, 0, 0);
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        // Each branch keeps or forwards the completer so the work can finish later, and returns a
        // string describing the operation.
        switch (type){
            case 0: {
                StreamingSession session = (StreamingSession) owner;
                session.startStreamingCompleter = completer;
                return  "StartStreamingFuture[session=" + session + "]";
            }
            case 1: {
                RequestOptionsControl control = (RequestOptionsControl) owner;
                control.executor.execute(new MultiplexRunnable(control, completer, 8));
                return "clearCaptureRequestOptions";
            }
            case 2: {
                CameraRuntime runtime = (CameraRuntime) owner;
                CameraRegistry registry = runtime.registry;
                ListenableResult deinitFuture;
                // Everything inside runs under registry.lock, so concurrent shutdowns share one
                // deinit future instead of creating several.
                synchronized (registry.lock) {
                    if (registry.cameras.isEmpty()) {
                        deinitFuture = registry.deinitFuture;
                        if (deinitFuture == null) {
                            // With no cameras and no pending deinit, shutdown completes at once.
                            deinitFuture = ImmediateFutures.of(null);
                        }
                    } else {
                        deinitFuture = registry.deinitFuture;
                        if (deinitFuture == null) {
                            // Created once. Type 3 stores its completer on the registry, and later
                            // calls reuse the stored future.
                            deinitFuture = FutureAdapter.getFuture(new MultiplexCallback(registry, 3));
                            registry.deinitFuture = deinitFuture;
                        }
                        // Cameras are recorded as releasing before any release starts, so each
                        // release listener finds its camera there.
                        registry.releasingCameras.addAll(registry.cameras.values());
                        for (CameraHandle camera : registry.cameras.values()) {
                            camera.release().addListener(new MultiplexRunnable(registry, camera, 13),
                                    androidx.camera.view.l_2.e());
                        }
                        // The map is cleared only after every release has been started.
                        registry.cameras.clear();
                    }
                }
                // The listener is added after the lock is released and runs on runtime.executor.
                deinitFuture.addListener(new RuntimeTask(runtime, completer, 1), runtime.executor);
                return "CameraX shutdownInternal";
            }
            case 3: {
                CameraRegistry registry = (CameraRegistry) owner;
                synchronized (registry.lock) {
                    // Java monitors are reentrant, so taking registry.lock again is fine when this
                    // runs inside the type 2 branch.
                    registry.deinitCompleter = completer;
                    return "CameraRepository-deinit";
                }
            }
            case 4: {
                SurfaceHandle surface = (SurfaceHandle) owner;
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
            default:
                ((androidx.camera.view.q_2) owner).j.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public void onFutureDone(ValueProvider future) {
        switch (type) {
            case 12:
                ((DeferredConnector) owner).delegate.set((ConnectorApi) future.get());
                return;
            default: {
                DeferredClient client = (DeferredClient) owner;
                // The backend is assigned before onBackendAvailable and addListener, since both
                // follow it. The client's monitor keeps the three steps together.
                synchronized (client) {
                    client.backend = (Backend) future.get();
                    client.onBackendAvailable();
                    client.backend.addListener(client.listener);
                    return;
                }
            }
        }
    }

    @Override
    public Object beginDatabaseTransaction() {
        SQLiteDatabase database = (SQLiteDatabase) owner;
        // Only begins the transaction; the caller must end it.
        database.beginTransaction();
        return null;
    }

    @Override
    public Object releaseAll() {
        Rescheduler rescheduler = (Rescheduler) owner;
        for (DeliveryContext context : rescheduler.store.loadActiveContexts()) {
            // Every active context is scheduled again, not just failed ones.
            rescheduler.scheduler.schedule(context, 1);
        }
        return null;
    }

    @Override
    public Object deleteCachedFiles(PendingTask task) {
        ReportManager manager = (ReportManager) owner;
        boolean deleted = false;
        // A failed task deletes nothing and returns false.
        if (task.isSuccessful()) {
            SessionReport report = (SessionReport) task.getResult();
            FileStore fileStore = manager.fileStore;
            String sessionId = report.getSessionId();
            SessionFileFilter filter = new SessionFileFilter(sessionId);
            // Session files are matched in all three directories.
            for (File file : (List<File>) FileStore.combine(FileStore.listFiles(fileStore.reportsDir, filter),
                    FileStore.listFiles(fileStore.priorityDir, filter),
                    FileStore.listFiles(fileStore.nativeDir, filter))) {
                file.delete();
            }
            // True means the task succeeded. The result of each file.delete is ignored, so some
            // files may remain.
            deleted = true;
        } else {
            task.getException();
        }
        return deleted;
    }

    @Override
    public void onSuccess(Object result) {
        // The received location is not used.
    }

    @Override
    public void onTaskComplete(PendingTask task) {
        ResultCallback callback = (ResultCallback) owner;
        // Failures, a missing result and thrown exceptions all report null through the callback.
        try {
            if (!task.isSuccessful()) {
                callback.onResult(null);
                return;
            }
            LinkData data = (LinkData) task.getResult();
            callback.onResult(data == null ? null : data.getLink());
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().report(e);
            callback.onResult(null);
        }
    }

    @Override
    public void onTaskFailed(Exception e) {
        Activity activity = (EntryPointActivity) owner;
        String message = e.getMessage();
        // A null message is passed on as an empty string.
        androidx.activity.k_2.y(activity, message == null ? "" : message);
        // The intro opens only when the user is neither logged in nor has skipped it. The activity
        // finishes in every case.
        if (!App.getInstance().loggedIn && !App.getInstance().introSkipped) {
            activity.startActivity(new Intent(activity, IntroFragmentActivity.class));
        }
        activity.finish();
    }
}
