/*
 * Decodes incoming binder transactions for the measurement interface and routes each one to
 * MeasurementServiceImpl, which this object is assumed to be, since every handled case casts this
 * to it. Write-style codes validate their arguments, check the caller's callback or app access,
 * and enqueue a task for later work. They then fall through to a shared tail that writes an empty
 * success reply. Read-style codes compute their result, in case 7 by blocking on a scheduler
 * future, and write it to the reply before returning. Each case must read the request fields in
 * exactly the order the client wrote them.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import api.task.DispatchTask;
import api.task.SwitchTask;
import app.common.Checks;
import app.ipc.BinderStub;
import app.ipc.ParcelUtils;
import app.tasks.SelectorRunnable;
import app.tasks.SelectorTask;

public abstract class MeasurementServiceStub extends BinderStub implements MeasurementService
{
    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Reads the arguments of a binder call by its transaction code and hands the call
     * to the service implementation; returns false for unknown codes.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final boolean dispatchTransaction(final int i, final Parcel parcel, final Parcel parcel2, final int n)
    {
        // Codes 3 and 8 have no case here, so they reach default and are rejected like any other
        // unknown code.
        switch (i)
        {
            case 1:
            {
                // The event is read before the callback because parcel values are consumed
                // sequentially in the writer's order.
                final EventData eventData = ParcelUtils.createParcelable(parcel, EventData.CREATOR);
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                // If this object were any class other than MeasurementServiceImpl, this cast would
                // throw ClassCastException.
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                // Validation runs here on the binder thread, so invalid input throws before any
                // task is queued.
                Objects.requireNonNull(eventData, "null reference");
                impl.checkCallback(callback);
                // The event is processed later by the queued task, so the caller receives only the
                // empty success reply from the shared tail.
                impl.enqueue(new SwitchTask(impl, eventData, callback, 2));
                break;
            }
            case 2:
            {
                final UserProperty userProperty = ParcelUtils.createParcelable(parcel, UserProperty.CREATOR);
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                Objects.requireNonNull(userProperty, "null reference");
                impl.checkCallback(callback);
                impl.enqueue(new DispatchTask(impl, userProperty, callback, 4));
                break;
            }
            case 4:
            {
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                impl.checkCallback(callback);
                impl.enqueue(new CallbackTask(impl, callback, 2));
                break;
            }
            case 5:
            {
                final EventData eventData = ParcelUtils.createParcelable(parcel, EventData.CREATOR);
                // Two strings follow the event. The first is kept as the app id, and the second is
                // read only to advance the parcel position.
                final String appId = parcel.readString();
                parcel.readString();
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                Objects.requireNonNull(eventData, "null reference");
                // The app id must be non-empty and must pass checkAppAccess with true before the
                // task is queued. Case 18 passes false instead.
                Checks.requireNotEmpty(appId);
                impl.checkAppAccess(appId, true);
                impl.enqueue(new DispatchTask(impl, eventData, appId, 3));
                break;
            }
            case 6:
            {
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                impl.checkCallback(callback);
                impl.enqueue(new SelectorTask(impl, callback, 6, null));
                break;
            }
            case 7:
            {
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                // Booleans travel as ints, so any nonzero value counts as true.
                final boolean includeInternal = parcel.readInt() != 0;
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                impl.checkCallback(callback);
                // Here the app id comes from the callback rather than from a separate argument,
                // and a null id aborts the call with a NullPointerException.
                final String appId = callback.appId;
                Objects.requireNonNull(appId, "null reference");
                // The lookup runs on the engine's scheduler while this binder thread blocks on get
                // until it finishes. The cast assumes that submit returns a FutureTask.
                final Future future = impl.engine.scheduler().submit(new DetectionTask(impl, appId, 0));
                ArrayList<UserProperty> userPropertyListFromApp = null;
                try {
                    final List<UserPropertyRecord> records = (List<UserPropertyRecord>)((FutureTask)future).get();
                    // The list is presized to the record count, which is an upper bound because
                    // filtering can only remove entries.
                    final ArrayList<UserProperty> properties = new ArrayList<>(records.size());
                    for (final UserPropertyRecord record : records) {
                        // With includeInternal false, each record whose name
                        // EventUtils.isInternalName accepts is skipped. With includeInternal true,
                        // every record is converted and returned.
                        if (!includeInternal && EventUtils.isInternalName(record.name)) {
                            continue;
                        }
                        properties.add(new UserProperty(record));
                    }
                    userPropertyListFromApp = properties;
                }
                catch (InterruptedException | ExecutionException ex) {
                    impl.engine.logger().errorLogger.log("Failed to get user properties. appId", AppLogger.wrapMessage(callback.appId), ex);
                }
                // Read-style cases write their reply and return here, skipping the shared tail
                // after the switch.
                parcel2.writeNoException();
                parcel2.writeTypedList(userPropertyListFromApp);
                return true;
            }
            case 9:
            {
                final EventData eventData = ParcelUtils.createParcelable(parcel, EventData.CREATOR);
                final String appId = parcel.readString();
                // Unlike case 5, only the event and one app id string are read for this code.
                final byte[] bytes = ((MeasurementServiceImpl)this).packageEventBytes(eventData, appId);
                parcel2.writeNoException();
                parcel2.writeByteArray(bytes);
                return true;
            }
            case 10:
            {
                // The timestamp and three strings are read in the same order as logEventAt's
                // parameters.
                final long timestamp = parcel.readLong();
                final String first = parcel.readString();
                final String second = parcel.readString();
                final String third = parcel.readString();
                ((MeasurementServiceImpl)this).logEventAt(timestamp, first, second, third);
                break;
            }
            case 11:
            {
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final String appInstanceId = ((MeasurementServiceImpl)this).getAppInstanceId(callback);
                parcel2.writeNoException();
                parcel2.writeString(appInstanceId);
                return true;
            }
            case 12:
            {
                final ConditionalProperty property = ParcelUtils.createParcelable(parcel, ConditionalProperty.CREATOR);
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                ((MeasurementServiceImpl)this).setConditionalUserProperty(property, callback);
                break;
            }
            case 13:
            {
                final ConditionalProperty property = ParcelUtils.createParcelable(parcel, ConditionalProperty.CREATOR);
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                // The property, its nested property and its app id must all be present, and the
                // app must pass the access check, before anything is queued.
                Objects.requireNonNull(property, "null reference");
                Objects.requireNonNull(property.property, "null reference");
                Checks.requireNotEmpty(property.appId);
                impl.checkAppAccess(property.appId, true);
                // The queued task receives a new ConditionalProperty built from the received one,
                // not the received object itself.
                final ConditionalProperty copy = new ConditionalProperty(property);
                impl.enqueue(new SelectorRunnable(impl, copy, 1, null));
                break;
            }
            case 14:
            {
                final String first = parcel.readString();
                final String second = parcel.readString();
                final ClassLoader classLoader = ParcelUtils.classLoader;
                // In this case the boolean sits between the two strings and the callback, so
                // moving this read would misalign every later field.
                final boolean includeInternal = parcel.readInt() != 0;
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final List<UserProperty> properties = ((MeasurementServiceImpl)this).getUserPropertiesForApp(first, second, includeInternal, callback);
                parcel2.writeNoException();
                parcel2.writeTypedList(properties);
                return true;
            }
            case 15:
            {
                final String first = parcel.readString();
                final String second = parcel.readString();
                final String third = parcel.readString();
                final ClassLoader classLoader = ParcelUtils.classLoader;
                // In this case the boolean comes last, after three strings, and no callback is
                // read.
                final boolean includeInternal = parcel.readInt() != 0;
                final List<UserProperty> properties = ((MeasurementServiceImpl)this).queryUserProperties(first, second, third, includeInternal);
                parcel2.writeNoException();
                parcel2.writeTypedList(properties);
                return true;
            }
            case 16:
            {
                final String first = parcel.readString();
                final String second = parcel.readString();
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final List<ConditionalProperty> properties = ((MeasurementServiceImpl)this).getConditionalUserPropertiesForApp(first, second, callback);
                parcel2.writeNoException();
                parcel2.writeTypedList(properties);
                return true;
            }
            case 17:
            {
                final String first = parcel.readString();
                final String second = parcel.readString();
                final String third = parcel.readString();
                final List<ConditionalProperty> properties = ((MeasurementServiceImpl)this).getConditionalUserProperties(first, second, third);
                parcel2.writeNoException();
                parcel2.writeTypedList(properties);
                return true;
            }
            case 18:
            {
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                final MeasurementServiceImpl impl = (MeasurementServiceImpl)this;
                // This case checks access with false, unlike cases 5 and 13. It also uses a
                // CallbackTask with mode 0, whereas case 4 uses mode 2.
                Checks.requireNotEmpty(callback.appId);
                impl.checkAppAccess(callback.appId, false);
                impl.enqueue(new CallbackTask(impl, callback, 0));
                break;
            }
            case 19:
            {
                final Bundle bundle = ParcelUtils.createParcelable(parcel, Bundle.CREATOR);
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                ((MeasurementServiceImpl)this).setDefaultEventParameters(bundle, callback);
                break;
            }
            case 20:
            {
                final Callback callback = ParcelUtils.createParcelable(parcel, Callback.CREATOR);
                ((MeasurementServiceImpl)this).endSession(callback);
                break;
            }
            default:
                return false;
        }
        // Shared tail for queued and void-returning cases: only the no-exception marker is
        // written, with no payload.
        parcel2.writeNoException();
        return true;
    }
}
