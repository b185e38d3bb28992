/*
 * Turns incoming push messages into local notifications. The constructor builds one message
 * handler that flattens the message bundle into a string map when no data map exists yet, then
 * turns that map into a DataNotification through a Gson JSON round trip. Messages carrying a
 * RideEvent are shown on a channel picked per event, unless the socket connection is active.
 * Messages without one are shown plainly, with an ACTION_VIEW link, or with the link passed along
 * in extras. Token refreshes go to the no-op singleton, and both handlers are exposed through the
 * getter overrides.
 */
package com.dalsalin.client.business.firebase;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kotlin.Unit;

import com.google.gson.Gson;
import com.dalsalin.client.App;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.shared.FromNotificationActivity;

import fentetix.AuthPolicy;
import fentetix.DataNotification;
import fentetix.RideEvent;

import app.booking.state.PaymentStore;

import h1.Intrinsics;

import jm.BaseMessagingService;
import jm.Toaster;

import app.payment.FentetixProvider;

import m0.ArrayMap;

import me.RemoteMessage;

import kotlin.jvm.functions.Function1;

import app.socket.SocketProvider;

import xo.CodeBaseBinding;

import app.ui.NotificationChannels;

public final class FcmService extends BaseMessagingService {

    /**
     * A single Gson instance is reused for every message, both to serialize the payload map and to
     * parse it back.
     */
    public final Gson gson = new Gson();
    /**
     * Token refreshes go to NoOpStringHandler, so a new token is passed to Intrinsics.h and is
     * otherwise ignored here.
     */
    public final Function1<String, Unit> tokenHandler = NoOpStringHandler.INSTANCE;
    /**
     * Built in the constructor because the anonymous class needs FcmService.this as the
     * notification context and getString for resource titles.
     */
    public final Function1<RemoteMessage, Unit> messageHandler;

    public FcmService() {
        messageHandler = new Function1<RemoteMessage, Unit>() {
            @Override
            public Unit invoke(RemoteMessage remoteMessage) {
                Intrinsics.h(remoteMessage, "remoteMessage");
                //collect the string values of the message, skipping the reserved keys
                if (remoteMessage.data == null) {
                    // The map built here is stored back into remoteMessage.data, so a later read
                    // of the same message uses it directly. Example: a bundle of {"from": "x",
                    // "gcm.x": "y", "event": "MatchFound", "body": "hi"} yields {event=MatchFound,
                    // body=hi}.
                    Bundle bundle = remoteMessage.bundle;
                    ArrayMap<String, String> payload = new ArrayMap<>();
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        // Non-String values are dropped whatever their key, so numbers or nested
                        // bundles never reach DataNotification.
                        if (value instanceof String) {
                            String text = (String) value;
                            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                                    && !key.equals("message_type") && !key.equals("collapse_key")) {
                                payload.put(key, text);
                            }
                        }
                    }
                    remoteMessage.data = payload;
                }
                // Each kept key fills the DataNotification field that Gson maps to that name. Keys
                // with no matching field are ignored, and fields with no key stay at their
                // default, which is null for object fields.
                DataNotification data =
                        gson.fromJson(gson.toJson(remoteMessage.data), DataNotification.class);


                //handle notification according to event
                final RideEvent event = data.getEvent();
                // A message whose event is missing, or whose name is unknown to RideEvent, goes to
                // the else branch below.
                if (event != null) {
                    // While SocketProvider reports active, every ride event is dropped: no
                    // notification and no booking status refresh. Only event-less messages are
                    // still shown.
                    if (SocketProvider.INSTANCE.isActive()) return Unit.INSTANCE;

                    // There is no default case, so any RideEvent value not listed here posts
                    // nothing. DriverArrived and RideFinished take their title from a string
                    // resource; every other case uses data.getTitle().
                    switch (event) {
                        case DriverArrived:
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.appChannel,
                                    getString(R.string.label_driver_arrived),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        // DriverCanceled falls through and shares MatchFound's notification on
                        // appChannel.
                        case DriverCanceled:
                        case MatchFound:
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.appChannel,
                                    data.getTitle(),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        case RideFinished:
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.appChannel,
                                    getString(R.string.message_trip_ended),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        case DriverReportedNoPassenger:
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.appChannel,
                                    data.getTitle(),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        case FentetixRideEndedCriticalCharge: {
                            //skip when another ride id is stored
                            CharSequence storedId = (CharSequence) PaymentStore.cardNumber.getValue();
                            // The case goes ahead when the stored PaymentStore.cardNumber value is
                            // null or empty, or when it equals the payload's booking id. Example:
                            // stored "B7" with bookingId "B9" breaks out with nothing refreshed or
                            // shown, while a stored "" lets any booking id through.
                            if (!(storedId == null || storedId.length() == 0)
                                    && !Intrinsics.areEqual(PaymentStore.cardNumber.getValue(), data.getBookingId()))
                                break;
                            // The booking status refresh runs for every accepted fentetix
                            // event, before the notification is posted.
                            FentetixProvider.instance.getBookingStatus(CodeBaseBinding.RIDE_CODE, null);
                            // Posted on supportChannel, as FentetixRideReservationExpired is,
                            // while FentetixRideWarnLowCharge uses orderChannel.
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.supportChannel,
                                    data.getTitle(),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        }
                        case FentetixRideReservationExpired: {
                            CharSequence storedId = (CharSequence) PaymentStore.cardNumber.getValue();
                            // The three fentetix cases repeat this guard and the refresh word for
                            // word and differ only in their channel, so changing one means
                            // changing all three.
                            if (!(storedId == null || storedId.length() == 0)
                                    && !Intrinsics.areEqual(PaymentStore.cardNumber.getValue(), data.getBookingId()))
                                break;
                            FentetixProvider.instance.getBookingStatus(CodeBaseBinding.RIDE_CODE, null);
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.supportChannel,
                                    data.getTitle(),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        }
                        case FentetixRideWarnLowCharge: {
                            CharSequence storedId = (CharSequence) PaymentStore.cardNumber.getValue();
                            if (!(storedId == null || storedId.length() == 0)
                                    && !Intrinsics.areEqual(PaymentStore.cardNumber.getValue(), data.getBookingId()))
                                break;
                            FentetixProvider.instance.getBookingStatus(CodeBaseBinding.RIDE_CODE, null);
                            // This is the only case that posts on orderChannel.
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.orderChannel,
                                    data.getTitle(),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                        }
                        case NewChatMessage:
                            // Chat messages are the only ones posted on chatChannel.
                            Toaster.show$default(
                                    NotificationChannels.instance,
                                    FcmService.this,
                                    NotificationChannels.chatChannel,
                                    data.getTitle(),
                                    data.getBody(),
                                    null, 16, null
                            );
                            break;
                    }
                } else {
                    //no RideEvent - show based on type of notification !
                    if (data.getUrl() == null || wo.j_2.X(data.getUrl())) {
                        // Taken when url is null or when wo.j_2.X returns true for it. This is the
                        // only branch that posts with the application context instead of the
                        // service, and its config carries no PendingIntent.
                        Toaster.show$default(
                                NotificationChannels.instance,
                                App.getInstance().getApplicationContext(),
                                new Toaster.NotificationConfig(
                                        ro.c_2.f.b(),
                                        R.mipmap.ic_launcher_round,
                                        Toaster.Level.INFO,
                                        FromNotificationActivity.class,
                                        null, 16),
                                data.getTitle(),
                                data.getBody(),
                                null, 16, null
                        );
                    } else if (data.getUrlExternal() != null && data.getUrlExternal() == 1) {
                        //external link - open it outside the app
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // This branch needs urlExternal equal to exactly 1; any other value,
                        // including null, falls to the last branch. Uri.parse does not validate,
                        // so any url string becomes the intent data.
                        intent.setData(Uri.parse(data.getUrl()));
                        // Request code 0 with FLAG_UPDATE_CURRENT means an existing pending intent
                        // with the same action and data is updated rather than duplicated.
                        // FLAG_IMMUTABLE supplies the mutability flag that recent Android releases
                        // require.
                        PendingIntent pendingIntent = PendingIntent.getActivity(
                                FcmService.this,
                                0,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                        Toaster.show$default(
                                NotificationChannels.instance,
                                FcmService.this,
                                new Toaster.NotificationConfig(
                                        ro.c_2.f.b(),
                                        R.mipmap.ic_launcher_round,
                                        Toaster.Level.INFO,
                                        FromNotificationActivity.class,
                                        pendingIntent),
                                data.getTitle(),
                                data.getBody(),
                                null, 16, null);
                    } else {
                        //show message; when pressed, pass the link along
                        String url = data.getUrl();
                        // The auth policy is stored as its enum name, or null when absent, under
                        // n_url_auth next to n_url, so any reader of these extras must use the
                        // same keys.
                        AuthPolicy auth = data.getUrlAuth();

                        Bundle params = new Bundle();
                        params.putString("n_url", url);
                        params.putString("n_url_auth", auth != null ? auth.name(): null);

                        // Calls show directly instead of show$default, so that the Bundle can be
                        // passed as the last argument.
                        NotificationChannels.instance.show(
                                FcmService.this,
                                new Toaster.NotificationConfig(
                                        ro.c_2.f.b(),
                                        R.mipmap.ic_launcher_round,
                                        Toaster.Level.INFO,
                                        FromNotificationActivity.class,
                                        null, 16),
                                data.getTitle(),
                                data.getBody(),
                                params);
                    }
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public Function1<String, Unit> getTokenHandler() {
        return tokenHandler;
    }

    @Override
    public Function1<RemoteMessage, Unit> getMessageHandler() {
        // Returns the same handler instance on every call, built once for each service object.
        return messageHandler;
    }
}
