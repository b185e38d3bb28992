/*
 * Row view model for a business payment method. On top of the base RideViewModel state, it builds
 * infoText, the business policy details joined into one string, and infoVisibility, a View
 * visibility code for the details link. Both are computed once in the constructor from the given
 * method and are not recomputed if currentRide changes later.
 */
package app.payment.methods;

import androidx.lifecycle.MutableLiveData;

import expense.business.BusinessPolicy;
import expense.business.PaymentMethod;

import h1.Intrinsics;

import kotlin.text.StringsKt;

public final class ServiceInfoViewModel extends RideViewModel {
    public final MutableLiveData<String> infoText;
    public final MutableLiveData<Integer> infoVisibility;
    /**
     * The same state under the names the business row's binding reads: the method (currentRide)
     * and whether it is the selected one (isSelected), which shows the row's check icon.
     */
    public final MutableLiveData<PaymentMethod> paymentMethod = currentRide;
    public final androidx.lifecycle.y_2<Boolean> infoAvailable = isSelected;

    public ServiceInfoViewModel(PaymentMethod paymentMethod) {
        super(paymentMethod);
        currentRide.setValue(paymentMethod);
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        StringBuilder sb = new StringBuilder();
        PaymentMethod paymentMethod2 = currentRide.getValue();
        if (paymentMethod2 != null) {
            PaymentMethod.BusinessDetails business = paymentMethod2.getBusiness();
            if (business != null) {
                BusinessPolicy policies = business.getPolicies();
                if (policies != null) {
                    Iterable<String> list = policies.getDetails();
                    if (list != null) {
                        // Every detail line gets a trailing newline, the last one included:
                        // details ["A","B"] give "A\nB\n". A missing business, policies or details
                        // list leaves the text empty.
                        for (String str : list) {
                            sb.append(Intrinsics.stringPlus(str, "\n"));
                        }
                    }
                }
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "stringBuilder.toString()");
        mutableLiveData.setValue(sb2);
        this.infoText = mutableLiveData;
        MutableLiveData<Integer> mutableLiveData2 = new MutableLiveData<>();
        // Requires a non-null paymentMethod, since getBusiness is called on it here without a null
        // check.
        PaymentMethod.BusinessDetails details = paymentMethod.getBusiness();
        boolean z = true;
        if (details != null) {
            BusinessPolicy policies2 = details.getPolicies();
            if (policies2 != null) {
                String str2 = policies2.getDetailsUrl();
                if (str2 != null && !StringsKt.isBlank(str2)) {
                    z = false;
                }
            }
        }
        // 8 and 0 are the Android View.GONE and View.VISIBLE codes. The link shows only when the
        // policies give a non-blank detailsUrl; a null, empty or "  " URL gives 8.
        mutableLiveData2.setValue(z ? Integer.valueOf(8) : Integer.valueOf(0));
        this.infoVisibility = mutableLiveData2;
    }
}
