package app.payment;

import android.os.SystemClock;

import app.booking.state.FailedPaymentActions;
import app.booking.state.OrderActions;
import app.booking.state.SetFailedPaymentsAction;
import app.booking.state.SetPendingPaymentAction;
import expense.business.FailedPayment;
import h9.c8_2;
import app.ui.GsonProvider;
import kotlin.Unit;
import kotlin.text.StringsKt;
import store.ActionDispatcher;
import time.ServerClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Firestore snapshot listener that rebuilds the failed-payment list and the pending payment on
 * every snapshot. The error argument is never read.
 */
public final class PaymentMethodLoader implements sd.d_2 {
    public static final PaymentMethodLoader instance = new PaymentMethodLoader();

    @Override
    public final void a(Object value, com.google.firebase.firestore.b_2 error) {
        sd.j_2 snapshot = (sd.j_2) value;
        try {
            ArrayList<FailedPayment> payments = new ArrayList<>();
            // A null snapshot still dispatches an empty list and clears the pending payment below.
            if (snapshot != null) {
                ArrayList<sd.c_2> documents = new ArrayList<>(snapshot.t.b.size());
                Iterator<wd.d_2> it = snapshot.t.b.iterator();
                while (it.hasNext()) {
                    documents.add(snapshot.d(it.next()));
                }
                // Each field value goes into the JSON as its toString() text, with null values
                // kept apart, before Gson maps the object to FailedPayment.
                for (sd.c_2 document : documents) {
                    com.google.gson.l_2 json = new com.google.gson.l_2();
                    Map<String, Object> data = document.a();
                    if (data != null) {
                        for (Map.Entry<String, Object> entry : data.entrySet()) {
                            String key = entry.getKey();
                            Object fieldValue = entry.getValue();
                            String str = fieldValue == null ? null : fieldValue.toString();
                            com.google.gson.i_2 element = str == null ? com.google.gson.k_2.a : new com.google.gson.n_2(str);
                            json.a.put(key, element);
                        }
                    }
                    // The document id is written after the fields, so it replaces any stored field
                    // named "id".
                    String documentId = document.b.f.m();
                    com.google.gson.i_2 idElement = documentId == null ? com.google.gson.k_2.a : new com.google.gson.n_2(documentId);
                    json.a.put("id", idElement);
                    String jsonString = json.toString();
                    Object parsed = GsonProvider.gson.d(jsonString, FailedPayment.class);
                    payments.add((FailedPayment) c8_2.G(FailedPayment.class).cast(parsed));
                }
            }
            // The full list is published before filtering, so inactive and expired entries stay
            // visible to other consumers.
            new FailedPaymentActions().dispatch(new SetFailedPaymentsAction(payments));
            ArrayList<FailedPayment> unpaid = new ArrayList<>();
            // keeps active payments that have an id and have not expired yet
            for (FailedPayment payment : payments) {
                boolean keep = true;
                if (payment.isActive()) {
                    String paymentId = payment.getPaymentId();
                    if (paymentId != null && !StringsKt.isBlank(paymentId)) {
                        Number expiresAt = payment.getExpiresAt();
                        if (expiresAt != null) {
                            long longValue = expiresAt.longValue();
                            // server-corrected current time
                            long now = ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
                                    : ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);
                            // Strictly greater, so a payment whose expiry equals now is kept. A
                            // null expiry never expires.
                            if (now > longValue) {
                                keep = false;
                            }
                        }
                    } else {
                        keep = false;
                    }
                } else {
                    keep = false;
                }
                if (keep) {
                    unpaid.add(payment);
                }
            }
            FailedPayment pending = (FailedPayment) do_.r_2.T(unpaid);
            Unit unit;
            if (pending == null) {
                unit = null;
            } else {
                ActionDispatcher dispatcher = new OrderActions();
                String paymentId = pending.getPaymentId();
                if (paymentId == null) {
                    // Kept entries already have a non-blank id, so the empty fallback only
                    // satisfies the non-null parameter.
                    paymentId = "";
                }

                dispatcher.dispatch(new SetPendingPaymentAction(paymentId, null));
                unit = Unit.INSTANCE;
            }

            // With no unpaid payment, the pending payment is reset to null.
            if (unit == null) {
                new OrderActions().dispatch(new SetPendingPaymentAction(null, null));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
