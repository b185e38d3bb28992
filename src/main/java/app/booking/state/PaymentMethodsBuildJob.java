/*
 * First stage of the payment-method refresh, run on the IO dispatcher. It turns the server's
 * PaymentMethods response into PaymentMethod objects, picks the default and the refreshed current
 * selection, then launches PaymentMethodsApplyJob on the main dispatcher to publish them. Cash is
 * always built and crypto only when present. Neither goes into the list, which holds cards and
 * then business methods in response order. It reads PaymentStore.currentPaymentMethod through d
 * but passes nothing to any holder itself.
 */
package app.booking.state;

import api.response.PaymentMethods;
import kotlin.Unit;
import expense.business.BusinessPolicy;
import expense.business.CostCenter;
import expense.business.PaymentMethod;
import kotlin.coroutines.Continuation;
import h1.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.dalsalin.client.data.repositories.PaymentRepoInteractor$updatePaymentMethods$1", f = "PaymentRepoInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaymentMethodsBuildJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1<List<? extends PaymentMethod>, Unit> $callback;
    public final CoroutineScope $scope;
    public final PaymentMethods $paymentMethodsResponse;

    // The scope is kept so the apply stage is launched in the same scope the updater used.
    public PaymentMethodsBuildJob(PaymentMethods paymentMethodsResponse, Function1<? super List<? extends PaymentMethod>, Unit> function1, CoroutineScope coroutineScope, Continuation<? super PaymentMethodsBuildJob> continuation) {
        super(2, (Continuation) continuation);
        this.$paymentMethodsResponse = paymentMethodsResponse;
        this.$callback = (Function1<List<? extends PaymentMethod>, Unit>) (Function1) function1;
        this.$scope = coroutineScope;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PaymentMethodsBuildJob(this.$paymentMethodsResponse, this.$callback, this.$scope, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((PaymentMethodsBuildJob) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList<PaymentMethod> arrayList = new ArrayList<>();
        // The Refs let the apply job read values settled here: defaultMethodRef gets the default,
        // and currentMethodRef gets the refreshed current selection.
        Ref.ObjectRef<PaymentMethod> defaultMethodRef = new Ref.ObjectRef<>();
        Ref.ObjectRef<PaymentMethod> cryptoRef = new Ref.ObjectRef<>();
        Ref.ObjectRef<PaymentMethod> cashRef = new Ref.ObjectRef<>();
        PaymentMethods paymentMethodsResponse = this.$paymentMethodsResponse;
        // A null response skips the apply job entirely, so no holder is touched; the callback, if
        // any, gets an empty list.
        if (paymentMethodsResponse == null) {
            Function1<List<? extends PaymentMethod>, Unit> function1 = this.$callback;
            if (function1 != null) {
                function1.invoke(kotlin.collections.CollectionsKt.emptyList());
            }
            return Unit.INSTANCE;
        }
        PaymentMethods.Cash cash = paymentMethodsResponse.getCash();
        String cashName = this.$paymentMethodsResponse.getCash().getName();
        // A missing cash name falls back to the label Cash; the crypto name below falls back the
        // same way to Crypto.
        String name = cashName == null ? "Cash" : cashName;
        PaymentMethod.PaymentMethodType cashTypeValue = PaymentMethod.PaymentMethodType.Cash;
        boolean cashAvailable = cash.getAvailable();
        String cashIcon = cash.getIcon();
        // Cash gets id 0 and an empty string in the place where cards carry their valid date.
        cashRef.element = new PaymentMethod(0L, new Integer(0), name, cashTypeValue, cashIcon, "", cashAvailable, null, null, null, 384);
        PaymentMethods.Crypto crypto = this.$paymentMethodsResponse.getCrypto();
        // Without a crypto entry cryptoRef stays null, which later makes a Crypto default or a
        // Crypto current selection null.
        if (crypto != null) {
            boolean cryptoAvailable = crypto.getAvailable();
            PaymentMethod.PaymentMethodType cryptoTypeValue = PaymentMethod.PaymentMethodType.Crypto;
            String cryptoIcon = crypto.getIcon();
            String cryptoName = crypto.getName();
            String name2 = cryptoName == null ? "Crypto" : cryptoName;
            String icon3 = crypto.getIcon();
            String iconSelected = crypto.getIconSelected();
            String howToUrl = crypto.getHowToUrl();
            String details = crypto.getDetails();
            String currencies = crypto.getCurrencies();
            // CryptoDetails gets the raw name, which may be null, while the method itself uses the
            // fallback name.
            String name3 = crypto.getName();
            PaymentMethod.CryptoDetails cryptoDetails = new PaymentMethod.CryptoDetails(icon3, iconSelected, details, howToUrl, currencies, name3);
            cryptoRef.element = new PaymentMethod(0L, new Integer(0), name2, cryptoTypeValue, cryptoIcon, null, cryptoAvailable, cryptoDetails, null, null, 288);
        }
        Ref.ObjectRef<PaymentMethod> currentMethodRef = new Ref.ObjectRef<>();
        PaymentMethod defaultMethod = null;
        // Each card is added to the list; if two cards share the default id, the later one becomes
        // the default, and the same holds for the current match.
        for (PaymentMethods.Card card : this.$paymentMethodsResponse.getCards()) {
            long cardId = card.getId();
            String cardIcon = card.getIcon();
            // A null card icon becomes an empty string.
            String icon = cardIcon == null ? "" : cardIcon;
            String cardName = card.getName();
            String validDate = card.getValidDate();
            boolean available = card.getAvailable();
            PaymentMethod cardMethod = new PaymentMethod(cardId, new Integer(0), cardName, PaymentMethod.PaymentMethodType.Card, icon, validDate, available, null, null, null, 384);
            arrayList.add(cardMethod);
            // defaultMethod is chosen here provisionally; it is kept only when the response's
            // default type is Card.
            Long defaultCardId = this.$paymentMethodsResponse.getDefaultMethod().getCardId();
            if (defaultCardId != null && defaultCardId.longValue() == card.getId()) {
                defaultMethod = cardMethod;
            }
            PaymentMethod current = PaymentStore.currentPaymentMethod.d();
            // Cards match the current selection by card id; with no current selection nothing is
            // matched.
            if (current == null || card.getId() != current.getCardId()) {
                continue;
            }
            currentMethodRef.element = cardMethod;
        }
        List<PaymentMethods.BusinessPaymentMethod> businessArray = this.$paymentMethodsResponse.getBusiness();
        PaymentMethod defaultBusinessMethod;
        // A null business list leaves defaultBusinessMethod null and adds nothing to the list.
        if (businessArray == null) {
            defaultBusinessMethod = null;
        } else {
            defaultBusinessMethod = null;
            for (PaymentMethods.BusinessPaymentMethod businessPaymentMethod : businessArray) {
                long businessId = businessPaymentMethod.getId();
                String businessName = businessPaymentMethod.getName();
                String businessIcon = businessPaymentMethod.getIcon();
                BusinessPolicy policy = businessPaymentMethod.getPolicies();
                CostCenter costCenter = businessPaymentMethod.getCostCenter();
                PaymentMethod.BusinessDetails businessDetails = new PaymentMethod.BusinessDetails(businessId, businessName, businessIcon, costCenter, policy);
                boolean available = businessPaymentMethod.getAvailable();
                String icon = businessPaymentMethod.getIcon();
                String icon2 = icon == null ? "" : icon;
                String name4 = businessPaymentMethod.getName();
                // Business methods have id 0 and carry their own id inside BusinessDetails, which
                // is what the default and current matching compare.
                PaymentMethod businessMethod = new PaymentMethod(0L, new Integer(0), name4, PaymentMethod.PaymentMethodType.Business, icon2, null, available, null, businessDetails, null, 160);
                arrayList.add(businessMethod);
                Long defaultBusinessId = this.$paymentMethodsResponse.getDefaultMethod().getBusinessId();
                if (defaultBusinessId != null && defaultBusinessId.longValue() == businessPaymentMethod.getId()) {
                    defaultBusinessMethod = businessMethod;
                }
                PaymentMethod current = PaymentStore.currentPaymentMethod.d();
                if (current == null) {
                    continue;
                }
                long id = businessPaymentMethod.getId();
                PaymentMethod.BusinessDetails currentDetails = current.getBusiness();
                // Business methods match the current selection by the id in its business details,
                // not by card id.
                if (currentDetails != null && id == currentDetails.getId()) {
                    currentMethodRef.element = businessMethod;
                }
            }
        }
        // The default method follows the type the response marks as default.
        String type = this.$paymentMethodsResponse.getDefaultMethod().getType();
        // Worked cases: a type equal to Card keeps the matched card, or null if no card id
        // matched. Crypto takes cryptoRef only when it exists and is available. Business takes the
        // matched business method. Any other value, such as Cash's, gives a null default.
        if (!Intrinsics.areEqual(type, PaymentMethod.PaymentMethodType.Card.getValue())) {
            if (Intrinsics.areEqual(type, PaymentMethod.PaymentMethodType.Crypto.getValue())) {
                PaymentMethod cryptoMethod = cryptoRef.element;
                if (cryptoMethod != null && cryptoMethod.isAvailable()) {
                    defaultMethod = cryptoRef.element;
                } else {
                    defaultMethod = null;
                }
            } else if (Intrinsics.areEqual(type, PaymentMethod.PaymentMethodType.Business.getValue())) {
                defaultMethod = defaultBusinessMethod;
            } else {
                defaultMethod = null;
            }
        }
        defaultMethodRef.element = defaultMethod;
        // Point the current selection at the freshly built method of the same kind.
        PaymentMethod currentMethod = PaymentStore.currentPaymentMethod.d();
        // Without a current selection currentMethodRef stays null, and the apply job leaves
        // currentPaymentMethod alone.
        if (currentMethod != null) {
            PaymentMethod refreshed;
            // Cash and crypto are taken from the freshly built single methods; card and business
            // keep the match found in the loops, or null if the id no longer appears.
            switch (currentMethod.getType()) {
                case Cash:
                    refreshed = cashRef.element;
                    break;
                case Crypto:
                    refreshed = cryptoRef.element;
                    break;
                default:
                    refreshed = currentMethodRef.element;
                    break;
            }
            currentMethodRef.element = refreshed;
        }
        // Hands all results to the main dispatcher; the callback runs there, after the holder
        // calls.
        kotlinx.coroutines.BuildersKt.launch(this.$scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentMethodsApplyJob(arrayList, cryptoRef, cashRef, defaultMethodRef, this.$callback, currentMethodRef, null));
        return Unit.INSTANCE;
    }
}
