package api;

import fentetix.FentetixBooking;

import fp.i0_2;

import java.util.Map;

import api.response.FinishBookingResponse;
import api.response.FinishCheckResponse;
import api.response.FentetixNoParkingZonesResponse;
import api.response.FentetixRatingResponse;
import api.response.FentetixReserveResponse;
import api.response.FentetixRingResponse;
import api.response.FentetixStartResponse;
import api.response.NearbyFentetixResponse;
import api.response.RequestInvoiceResponse;

import yp.o_2;
import yp.s_2;
import yp.t_2;
import yp.u_2;

public interface UmobilityApi {

    @yp.f_2("/passenger/v2/umobility/no_parking_zones")
    Object getNoParkingZones(@t_2("location") String location,
                             @t_2("fleet_type") String fleetType, go.d_2<? super wp.x_2<FentetixNoParkingZonesResponse>> continuation);

    @yp.f_2("/passenger/v2/umobility/nearby")
    Object getNearbyVehicles(@u_2 Map<String, String> params, go.d_2<? super NearbyFentetixResponse> continuation);

    @yp.f_2("/passenger/v2/umobility/bookings/{bookingID}")
    Object getBooking(@s_2("bookingID") String bookingId, go.d_2<? super FentetixBooking> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/reserve")
    Object reserveVehicle(@yp.d_2 Map<String, String> params, go.d_2<? super FentetixReserveResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/start")
    Object startBooking(@yp.d_2 Map<String, String> params, go.d_2<? super FentetixStartResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/cancel_reservation/{bookingID}")
    Object cancelReservation(@yp.d_2 Map<String, String> params, @s_2("bookingID") String bookingId, go.d_2<? super FentetixBooking> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/payment_method/{bookingID}")
    Object updatePaymentMethod(@yp.d_2 Map<String, String> params,
                               @s_2("bookingID") String bookingId, go.d_2<? super FentetixBooking> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/ring_vehicle")
    Object ringVehicle(@yp.d_2 Map<String, String> params, go.d_2<? super FentetixRingResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/finish_check/{bookingID}")
    Object finishCheck(@yp.d_2 Map<String, String> params,
                       @s_2("bookingID") String bookingId, go.d_2<? super FinishCheckResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/invoice/{bookingID}")
    Object getBookingInvoice(@s_2("bookingID") String bookingId, @yp.d_2 Map<String, String> params, go.d_2<? super RequestInvoiceResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/rate/{bookingID}")
    Object rateUmobilityBooking(@yp.c_2("rating") Integer rating, @yp.c_2("skip") boolean skip,
                                @s_2("bookingID") String bookingId, go.d_2<? super FentetixRatingResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/finish/{bookingID}")
    Object finishBooking(@yp.d_2 Map<String, String> params, @s_2("bookingID") String bookingId, go.d_2<? super FinishBookingResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/report")
    Object reportUmobility(@yp.d_2 Map<String, String> params, go.d_2<? super i0_2> continuation);

    @yp.e_2
    @o_2("/passenger/v2/umobility/bookings/parking_photo/{bookingID}")
    Object uploadParkingPhoto(@yp.d_2 Map<String, String> params,
                              @s_2("bookingID") String bookingId, go.d_2<? super co.q_2> continuation);
}
