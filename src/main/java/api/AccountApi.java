package api;

import java.util.Map;

import api.response.PaymentMethods;
import api.response.UpdateDefaultCardResponse;

import yp.o_2;
import yp.s_2;
import yp.u_2;

public interface AccountApi {
    @yp.f_2("/passenger/v2/account/payment/methods")
    Object getPaymentMethods(@u_2 Map<String, String> params, go.d_2<? super PaymentMethods> continuation);

    @yp.b_2("/passenger/v2/account/payment/methods/cards/{id}")
    Object deletePaymentCard(@s_2("id") long id, go.d_2<Object> continuation);

    @o_2("/passenger/v2/account/payment/methods/default")
    @yp.e_2
    Object setDefaultPaymentMethod(@yp.d_2 Map<String, String> body, go.d_2<? super UpdateDefaultCardResponse> continuation);

    @o_2("/passenger/v2/account/debt/pay")
    @yp.e_2
    Object payDebt(@yp.d_2 Map<String, String> body, go.d_2<Object> continuation);
}
