package api.response;

import fentetix.UserProfile;
import fentetix.PlaceSuggestion;
import fentetix.FirestoreListener;
import fentetix.WebViewOpen;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A response detailing user, account and payment data.
 */
public final class OnboardingResponse {

    /**
     * @return The user's account data, if this is provided in the response.
     */
    public UserProfile getAccount() {
        return account;
    }

    @Expose
    @SerializedName("account")
    private UserProfile account;

    /**
     * @return The user's payment data, if this is provided in the response.
     */
    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    @Expose
    @SerializedName("payment_methods")
    private PaymentMethods paymentMethods;

    /**
     * @return The web view the user should be sent to, if any.
     */
    public WebViewOpen getWebViewOpen() {
        return webViewOpen;
    }

    @Expose
    @SerializedName("webview_open")
    private WebViewOpen webViewOpen;

    /**
     * @return Whether or not the user is missing any personal info.
     */
    public boolean getMissingDetails() {
        return missingDetails;
    }

    /**
     * Primitive, so a missing missing_details key reads as false.
     */
    @Expose
    @SerializedName("missing_details")
    private boolean missingDetails;

    /**
     * @return Whether or not the user needs to enter an email address.
     */
    public boolean getEmailRequired() {
        return emailRequired;
    }

    /**
     * Primitive, so a missing email_required key reads as false.
     */
    @Expose
    @SerializedName("email_required")
    private boolean emailRequired;

    /**
     * @return The list of firestore listeners that we should register for.
     */
    public List<FirestoreListener> getFirestoreListeners() {
        return firestoreListeners;
    }

    /**
     * Null, not empty, when the key is missing. The getter returns this list itself, so changes
     * made through it alter this response and its hashCode.
     */
    @Expose
    @SerializedName("firestore_listeners")
    private List<FirestoreListener> firestoreListeners;

    /**
     * @return The list of destination suggestions.
     */
    public List<PlaceSuggestion> getDestinationSuggestions() {
        return destinationSuggestions;
    }

    @Expose
    @SerializedName("destination_suggestions")
    private List<PlaceSuggestion> destinationSuggestions;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingResponse)) {
            return false;
        }

        OnboardingResponse that = (OnboardingResponse) other;
        // Null-safe comparison: two responses that both lack an account are equal here.
        if (!Intrinsics.areEqual(account, that.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethods, that.paymentMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(webViewOpen, that.webViewOpen)) {
            return false;
        }
        // Primitive booleans compare by value; all seven fields must match.
        if (!(missingDetails == that.missingDetails)) {
            return false;
        }
        if (!(emailRequired == that.emailRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(firestoreListeners, that.firestoreListeners)) {
            return false;
        }
        if (!Intrinsics.areEqual(destinationSuggestions, that.destinationSuggestions)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // All reference fields may be
        // null and add 0. Booleans add 1 for true and 0 for false.
        int result = account == null ? 0 : account.hashCode();
        result = 31 * result + (paymentMethods == null ? 0 : paymentMethods.hashCode());
        result = 31 * result + (webViewOpen == null ? 0 : webViewOpen.hashCode());
        result = 31 * result + (missingDetails ? 1 : 0);
        result = 31 * result + (emailRequired ? 1 : 0);
        result = 31 * result + (firestoreListeners == null ? 0 : firestoreListeners.hashCode());
        result = 31 * result + (destinationSuggestions == null ? 0 : destinationSuggestions.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return "OnboardingResponse(account=" + account + ", paymentMethods=" + paymentMethods + ", webViewOpen=" + webViewOpen + ", missingDetails=" +
                missingDetails + ", emailRequired=" + emailRequired + ", firestoreListeners=" + firestoreListeners + ", destinationSuggestions=" +
                destinationSuggestions + ')';
    }
}
