package api;

import fp.i0_2;

import java.util.Map;

import api.response.RequestInvoiceResponse;
import api.response.TipRatingResponse;
import expense.business.PaymentMethod;

import yp.o_2;
import yp.s_2;
import yp.u_2;

public interface BookingApi {

    @o_2("/passenger/v2/bookings/{bookingID}/rating")
    @yp.e_2
    Object rateBooking(@yp.d_2() Map<String, String> common, @s_2("bookingID") String bookingID, @yp.i_2("bookingID") String bookingIDRateParameter, go.d_2<? super TipRatingResponse> continuation);

    @yp.f_2("/passenger/v2/bookings")
    Object getBookings(@u_2 Map<String, String> commonParams, go.d_2<? super com.google.gson.f_2> continuation);

    @yp.e_2
    @o_2("/passenger/v2/bookings/{bookingID}/invoice")
    Object getInvoice(@s_2("bookingID") String bookingID, @yp.d_2() Map<String, String> hashParam, go.d_2<? super RequestInvoiceResponse> continuation);

    @yp.e_2
    @o_2("/passenger/v2/bookings/{bookingID}/report")
    Object reportBooking(@yp.d_2() Map<String, String> hashParam, @s_2("bookingID") String bookingId, go.d_2<? super i0_2> continuation);

    @yp.e_2
    @o_2("passenger/v2/bookings/{bookingID}/payment_method")
    Object setPaymentMethod(@s_2("bookingID") String bookingId, @yp.d_2() Map<String, String> hash, @yp.c_2("selected_tip") String tipAmount, go.d_2<? super PaymentMethod> continuation);

}
