/*
 * Completes a ride-start request: it is invoked with the start response and an exception and turns
 * them into updates on the RideStartViewModel. A success response records the booking and then
 * branches on its start code. An exception clears the entered code, derives a message from an HTTP
 * error body where it can, and raises the failure event.
 */
package app.ride;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dalsalin.client.R;

import app.analytics.EventTracker;

import kotlin.jvm.functions.Function2;

import jvminternal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import fentetix.FentetixBooking;
import fentetix.FentetixErrorData;

import okhttp3.ResponseBody;

import api.response.ApiResponse;
import api.response.FentetixStartResponse;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.Unit;

import app.camera.AppStrings;

public final class RideStartContinuation extends Lambda implements Function2 {
    public final RideStartViewModel this$0;

    public RideStartContinuation(RideStartViewModel rideStartViewModel) {
        super(2);
        this.this$0 = rideStartViewModel;
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        FentetixStartResponse response = (FentetixStartResponse) param1;
        Exception error = (Exception) param2;
        // The progress flag is cleared first, on every path, before any result is published.
        this.this$0.inProgress.l(Boolean.FALSE);
        String string = null;
        if (error == null) {
            // With neither an error nor a response, nothing beyond clearing the flag happens.
            if (response != null) {
                RideStartViewModel rideStartViewModel = this.this$0;
                FentetixBooking booking = response.getBooking();
                // A missing booking leaves rideInfo at its previous value.
                if (booking != null) {
                    rideStartViewModel.rideInfo.setValue(booking);
                }
                FentetixStartResponse.StartCode code = response.getCode();
                if (code == FentetixStartResponse.StartCode.Ok) {
                    EventTracker.INSTANCE.trackEvent(EventTracker.EventName.MMRideStartedWithSuccess);
                } else if (code == FentetixStartResponse.StartCode.OtherReservationActive) {
                    rideStartViewModel.reservationResult.setValue(response.getActiveReservation());
                } else {
                    MutableLiveData<String> errorMessage = rideStartViewModel.errorMessage;
                    FentetixErrorData errorData = response.getErrorData();
                    errorMessage.setValue(errorData != null ? errorData.getMessage() : string);
                    rideStartViewModel.failureEvents.l(Boolean.TRUE);
                }
            }
        } else {
            Exception it = error;

            RideStartViewModel rideStartViewModel2 = this.this$0;
            // The code is reset to an empty string before the failure is reported.
            rideStartViewModel2.code.setValue("");
            // HTTP errors carry a JSON body that may map to a known message.
            if (it instanceof HttpException) {
                HttpException httpException = (HttpException) it;
                Response response2 = httpException.response();
                ApiResponse errorResponse = null;
                ResponseBody body;
                if (response2 != null && (body = response2.errorBody()) != null) {
                    try {
                        errorResponse = new Gson().fromJson(body.charStream(), ApiResponse.class);
                    } catch (JsonParseException e) {
                        // Unparsable JSON is treated like a missing body, so no message is set.
                        errorResponse = null;
                    }
                }
                if (errorResponse != null) {
                    // Only two cases name a known message: 403 with code "vehicle_unavailable" and
                    // 400 with message "record not found"; any other status or text sets a null
                    // message.
                    switch (httpException.code()) {
                        case 403:
                            if (Intrinsics.areEqual(errorResponse.getCode(), "vehicle_unavailable")) {
                                string = AppStrings.getStringChecked(R.string.error_vehicle_unavailable, "App.instance.getString(id)");
                            }
                            break;
                        case 400:
                            if (Intrinsics.areEqual(errorResponse.getMessage(), "record not found")) {
                                string = AppStrings.getStringChecked(R.string.error_vehicle_not_found, "App.instance.getString(id)");
                            }
                            break;
                    }
                    rideStartViewModel2.errorMessage.setValue(string);
                }
            } else {
                // Errors that are not HTTP errors always clear the message to null.
                rideStartViewModel2.errorMessage.setValue(string);
            }
            // Every error path raises failureEvents, even when no message was set.
            rideStartViewModel2.failureEvents.l(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
