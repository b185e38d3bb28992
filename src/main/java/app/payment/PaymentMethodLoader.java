/*
 * Receives snapshots of a debt collection and turns each document into a FailedPayment. Every
 * field is flattened to text in a JSON object, the document id is added as "id", and the result is
 * parsed with the shared Gson. The full list goes to FailedPaymentActions. Then the first payment
 * that is pending, has a non-blank payment id and is not past its expiry becomes the pending
 * payment in OrderActions; when none qualifies, the pending payment is cleared. Any exception is
 * printed and the rest of the event is dropped.
 */
package app.payment;

import android.os.SystemClock;

import app.booking.state.FailedPaymentActions;
import app.booking.state.OrderActions;
import app.booking.state.SetItemsAction;
import app.booking.state.SetPendingPaymentAction;
import expense.business.FailedPayment;
import app.ui.GsonProvider;
import kotlin.Unit;
import kotlin.text.StringsKt;
import actions.ActionDispatcher;
import time.ServerClock;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Map;

public final class PaymentMethodLoader implements EventListener<QuerySnapshot> {
    /**
     * Every Debt collection registers this same instance, so events from all of them arrive here.
     */
    public static final PaymentMethodLoader instance = new PaymentMethodLoader();

    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException error) {
        try {
            ArrayList<FailedPayment> payments = new ArrayList<>();
            // A null snapshot, as Firestore passes with an error, yields an empty list that is
            // still dispatched and also clears the pending payment.
            if (snapshot != null) {
                ArrayList<DocumentSnapshot> documents = new ArrayList<>(snapshot.getDocuments());
                for (DocumentSnapshot document : documents) {
                    JsonObject json = new JsonObject();
                    Map<String, Object> data = document.getData();
                    if (data != null) {
                        for (Map.Entry<String, Object> entry : data.entrySet()) {
                            String key = entry.getKey();
                            Object fieldValue = entry.getValue();
                            // Each value becomes its toString text, so numbers, booleans and
                            // nested maps reach Gson as strings; a null field becomes JSON null.
                            String str = fieldValue == null ? null : fieldValue.toString();
                            JsonElement element = str == null ? JsonNull.INSTANCE : new JsonPrimitive(str);
                            json.add(key, element);
                        }
                    }
                    String documentId = document.getId();
                    JsonElement idElement = documentId == null ? JsonNull.INSTANCE : new JsonPrimitive(documentId);
                    // The id is added after the data fields, so a stored field named "id" is
                    // replaced by the document id.
                    json.add("id", idElement);
                    String jsonString = json.toString();
                    Object parsed = GsonProvider.gson.fromJson(jsonString, FailedPayment.class);
                    payments.add((FailedPayment) parsed);
                }
            }
            // The full list is published before filtering, so the store receives every item, not
            // only the pending ones.
            new FailedPaymentActions().dispatch(new SetItemsAction(payments));
            ArrayList<FailedPayment> unpaid = new ArrayList<>();
            // keeps active payments that have an id and have not expired yet
            for (FailedPayment payment : payments) {
                boolean keep = true;
                if (payment.isPending()) {
                    String paymentId = payment.getPaymentId();
                    if (paymentId != null && !StringsKt.isBlank(paymentId)) {
                        Number expiresAt = payment.getPaymentUrlExpireTs();
                        // A pending payment with no expiry timestamp is kept as unexpired.
                        if (expiresAt != null) {
                            long longValue = expiresAt.longValue();
                            // server-corrected current time
                            long now = ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
                                    : ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);
                            // The check is strict: a payment is dropped only when now is past the
                            // timestamp, so a now equal to it still keeps the payment.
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
            // Only the first qualifying payment in snapshot order is used.
            FailedPayment pending = (FailedPayment) CollectionsKt.firstOrNull(unpaid);
            Unit unit;
            if (pending == null) {
                unit = null;
            } else {
                ActionDispatcher dispatcher = new OrderActions();
                String paymentId = pending.getPaymentId();
                if (paymentId == null) {
                    paymentId = "";
                }

                dispatcher.dispatch(new SetPendingPaymentAction(paymentId, null));
                unit = Unit.INSTANCE;
            }

            // When no payment qualifies, the pending payment is set to null, so one from an
            // earlier snapshot does not linger once it stops qualifying.
            if (unit == null) {
                new OrderActions().dispatch(new SetPendingPaymentAction(null, null));
            }
        } catch (Exception e) {
            // Catching here keeps a bad document or a failed dispatch inside the listener, but any
            // dispatch not yet made for this event is skipped.
            e.printStackTrace();
        }
    }
}
