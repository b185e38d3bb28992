/*
 * Gson maps a startup-settings JSON object onto this response, each @SerializedName giving a
 * field's key, with four nested static classes (Privacy, which nests InternalLink and
 * PrivacySettings, plus TransportModes, Providers and VersionCheck) modelling the nested objects.
 * Callers read the data through getters, and the only mutator, setLastUmobBooking, sets that one
 * field to null. Every class here defines equals, hashCode and toString over all of its fields in
 * declaration order, but hashCode null-checks only some of them, so some reference fields must be
 * present before an instance is hashed.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import app.booking3.Booking;
import fentetix.CustomArea;
import fentetix.FirestoreListener;
import fentetix.FentetixBooking;
import fentetix.PlaceSuggestion;
import fentetix.UserProfile;
import fentetix.WebViewOpen;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import android.support.v4.media.d_2;

public final class StartupSettingsResponse extends ApiResponse {

    /**
     * No getter in this class exposes liveService; it affects only equals, hashCode and toString,
     * where it is the first field in the chain.
     */
    @SerializedName("live_service")
    @Expose
    private boolean liveService;

    /**
     * Read by getVersionCheck; hashCode calls its hashCode directly, so a response without
     * version_check cannot be hashed.
     */
    @SerializedName("version_check")
    @Expose
    private VersionCheck versionCheck;

    /**
     * A long, so hashCode folds it to an int rather than using it directly, while equals compares
     * it with plain inequality.
     */
    @SerializedName("server_ts")
    @Expose
    private long serverTs;

    @SerializedName("providers")
    @Expose
    private Providers providers;

    @SerializedName("privacy")
    @Expose
    private Privacy privacy;

    @SerializedName("webview_open")
    @Expose
    private WebViewOpen webViewOpen;

    @SerializedName("last_booking")
    @Expose
    private Booking lastBooking;

    /**
     * The one field with a setter here; setLastUmobBooking clears it to null, which hashCode then
     * counts as 0.
     */
    @SerializedName("last_umob_booking")
    @Expose
    private FentetixBooking lastUmobBooking;

    /**
     * Like liveService, no getter exposes this; hashCode dereferences it without a null check, so
     * it must be set before hashing.
     */
    @SerializedName("transport_modes")
    @Expose
    private TransportModes transportModes;

    /**
     * paymentMethods and account may be null for hashCode, each then adding 0 to the chain.
     */
    @SerializedName("payment_methods")
    @Expose
    private PaymentMethods paymentMethods;

    @SerializedName("account")
    @Expose
    private UserProfile account;

    @SerializedName("missing_details")
    @Expose
    private boolean missingDetails;

    @SerializedName("email_required")
    @Expose
    private boolean emailRequired;

    /**
     * addCardUrl and htrImageUrl are hashed by direct calls, so a response that leaves either
     * field null throws NullPointerException from hashCode.
     */
    @SerializedName("add_card_url")
    @Expose
    private String addCardUrl;

    @SerializedName("htr_img_url")
    @Expose
    private String htrImageUrl;

    /**
     * firestoreListeners and customAreas may be null in hashCode, but destinationSuggestions,
     * declared between them, may not.
     */
    @SerializedName("firestore_listeners")
    @Expose
    private List<FirestoreListener> firestoreListeners;

    @SerializedName("force_login")
    @Expose
    private boolean forceLogin;

    @SerializedName("destination_suggestions")
    @Expose
    private List<PlaceSuggestion> destinationSuggestions;

    @SerializedName("custom_areas")
    @Expose
    private List<CustomArea> customAreas;

    /**
     * Holds two InternalLink values under the tnc and privacy_policy keys plus a PrivacySettings
     * object; all three have getters.
     */
    public static final class Privacy {

        @SerializedName("tnc")
        @Expose
        private InternalLink tnc;

        @SerializedName("privacy_policy")
        @Expose
        private InternalLink privacyPolicy;

        @SerializedName("privacy_settings")
        @Expose
        private PrivacySettings privacySettings;

        /**
         * A versioned link made of an int version and a URL string, both exposed by getters;
         * hashCode needs viewUrl non-null.
         */
        public static final class InternalLink {

            @SerializedName("current_version")
            @Expose
            private int currentVersion;

            @SerializedName("view_url")
            @Expose
            private String viewUrl;

            public final int getCurrentVersion() {
                return this.currentVersion;
            }

            public final String getViewUrl() {
                return this.viewUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InternalLink)) {
                    return false;
                }
                InternalLink internalLink = (InternalLink) obj;
                // The int version is compared first, so mismatched versions return before the
                // string comparison.
                if (this.currentVersion != internalLink.currentVersion) {
                    return false;
                }
                return h1.c_2.b(this.viewUrl, internalLink.viewUrl);
            }

            @Override
            public int hashCode() {
                // Example: currentVersion 2 and viewUrl a (hash 97) give 2*31 + 97 = 159.
                return (this.currentVersion * 31) + this.viewUrl.hashCode();
            }

            @Override
            public String toString() {
                StringBuilder builder = d_2.a("InternalLink(currentVersion=");
                builder.append(this.currentVersion);
                builder.append(", viewUrl=");
                builder.append(this.viewUrl);
                builder.append(')');
                return builder.toString();
            }
        }

        /**
         * Only editUrl has a getter; the two boolean flags are read just by equals, hashCode and
         * toString.
         */
        public static final class PrivacySettings {

            @SerializedName("marketing")
            @Expose
            private boolean marketing;

            @SerializedName("product_improvements")
            @Expose
            private boolean productImprovements;

            @SerializedName("edit_url")
            @Expose
            private String editUrl;

            public final String getEditUrl() {
                return this.editUrl;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PrivacySettings)) {
                    return false;
                }
                PrivacySettings privacySettings = (PrivacySettings) obj;
                if (this.marketing != privacySettings.marketing) {
                    return false;
                }
                if (this.productImprovements != privacySettings.productImprovements) {
                    return false;
                }
                return h1.c_2.b(this.editUrl, privacySettings.editUrl);
            }

            @Override
            public int hashCode() {
                // Booleans count as 1 or 0; with both flags true and editUrl a (hash 97), result
                // goes 31, then (31+1)*31 = 992, and 992 + 97 = 1089. editUrl must be non-null.
                int result = (this.marketing ? 1 : 0) * 31;
                result = (result + (this.productImprovements ? 1 : 0)) * 31;
                return this.editUrl.hashCode() + result;
            }

            @Override
            public String toString() {
                StringBuilder builder = d_2.a("PrivacySettings(marketing=");
                builder.append(this.marketing);
                builder.append(", productImprovements=");
                builder.append(this.productImprovements);
                builder.append(", editUrl=");
                builder.append(this.editUrl);
                builder.append(')');
                return builder.toString();
            }
        }

        public final InternalLink getPrivacyPolicy() {
            return this.privacyPolicy;
        }

        public final PrivacySettings getPrivacySettings() {
            return this.privacySettings;
        }

        public final InternalLink getTnc() {
            return this.tnc;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Privacy)) {
                return false;
            }
            Privacy privacy = (Privacy) obj;
            if (!h1.c_2.b(this.tnc, privacy.tnc)) {
                return false;
            }
            if (!h1.c_2.b(this.privacyPolicy, privacy.privacyPolicy)) {
                return false;
            }
            return h1.c_2.b(this.privacySettings, privacy.privacySettings);
        }

        @Override
        public int hashCode() {
            // tnc and privacyPolicy are dereferenced directly and must be non-null;
            // privacySettings is null-checked and adds 0 when absent.
            int hashCode = ((this.tnc.hashCode() * 31) + this.privacyPolicy.hashCode()) * 31;
            PrivacySettings privacySettings = this.privacySettings;
            return hashCode + (privacySettings == null ? 0 : privacySettings.hashCode());
        }

        @Override
        public String toString() {
            StringBuilder builder = d_2.a("Privacy(tnc=");
            builder.append(this.tnc);
            builder.append(", privacyPolicy=");
            builder.append(this.privacyPolicy);
            builder.append(", privacySettings=");
            builder.append(this.privacySettings);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Three flags under transport_modes with no getters; the outer class has no getter for this
     * object either, so within this code they surface only through equals, hashCode and toString.
     */
    public static final class TransportModes {

        @SerializedName("bicycles")
        @Expose
        private boolean bicycles;

        @SerializedName("scooters")
        @Expose
        private boolean scooters;

        @SerializedName("rental")
        @Expose
        private boolean rental;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransportModes)) {
                return false;
            }
            TransportModes transportModes = (TransportModes) obj;
            if (this.bicycles != transportModes.bicycles) {
                return false;
            }
            if (this.scooters != transportModes.scooters) {
                return false;
            }
            return this.rental == transportModes.rental;
        }

        @Override
        public int hashCode() {
            // Example: bicycles true, scooters false, rental true gives 31, then (31+0)*31 = 961,
            // then 961 + 1 = 962.
            int result = (this.bicycles ? 1 : 0) * 31;
            result = (result + (this.scooters ? 1 : 0)) * 31;
            return result + (this.rental ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = d_2.a("TransportModes(bicycles=");
            builder.append(this.bicycles);
            builder.append(", scooters=");
            builder.append(this.scooters);
            builder.append(", rental=");
            builder.append(this.rental);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Three provider strings; places and reverseGeocoding have getters, directions does not.
     */
    public static final class Providers {

        @SerializedName("places")
        @Expose
        private String places;

        @SerializedName("directions")
        @Expose
        private String directions;

        @SerializedName("reverse_geocoding")
        @Expose
        private String reverseGeocoding;

        public final String getPlaces() {
            return this.places;
        }

        public final String getReverseGeocoding() {
            return this.reverseGeocoding;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Providers)) {
                return false;
            }
            Providers providers = (Providers) obj;
            if (!h1.c_2.b(this.places, providers.places)) {
                return false;
            }
            if (!h1.c_2.b(this.directions, providers.directions)) {
                return false;
            }
            return h1.c_2.b(this.reverseGeocoding, providers.reverseGeocoding);
        }

        @Override
        public int hashCode() {
            // All three strings must be non-null. Example: hashes 97, 98, 99 give (97*31 + 98)*31
            // + 99 = 3105*31 + 99 = 96354.
            return (((this.places.hashCode() * 31) + this.directions.hashCode()) * 31) + this.reverseGeocoding.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = d_2.a("Providers(places=");
            builder.append(this.places);
            builder.append(", directions=");
            builder.append(this.directions);
            builder.append(", reverseGeocoding=");
            builder.append(this.reverseGeocoding);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Two flags with getters plus a latestVersion string that has none.
     */
    public static final class VersionCheck {

        @SerializedName("up_to_date")
        @Expose
        private boolean upToDate;

        @SerializedName("latest_version")
        @Expose
        private String latestVersion;

        @SerializedName("version_accepted")
        @Expose
        private boolean versionAccepted;

        public final boolean isVersionAccepted() {
            return this.versionAccepted;
        }

        public final boolean isUpToDate() {
            return this.upToDate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VersionCheck)) {
                return false;
            }
            VersionCheck versionCheck = (VersionCheck) obj;
            if (this.upToDate != versionCheck.upToDate) {
                return false;
            }
            if (!h1.c_2.b(this.latestVersion, versionCheck.latestVersion)) {
                return false;
            }
            return this.versionAccepted == versionCheck.versionAccepted;
        }

        @Override
        public int hashCode() {
            // latestVersion must be non-null. Example: upToDate false, latestVersion a (hash 97),
            // versionAccepted true gives 0, then (97+0)*31 = 3007, then 3008.
            int result = (this.upToDate ? 1 : 0) * 31;
            result = (this.latestVersion.hashCode() + result) * 31;
            return result + (this.versionAccepted ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = d_2.a("VersionCheck(upToDate=");
            builder.append(this.upToDate);
            builder.append(", latestVersion=");
            builder.append(this.latestVersion);
            builder.append(", versionAccepted=");
            builder.append(this.versionAccepted);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Getters hand back the stored references with no copy, so changing a returned list such as
     * customAreas changes this response, including its equals and hashCode results.
     */
    public final String getAddCardUrl() {
        return this.addCardUrl;
    }

    public final List<CustomArea> getCustomAreas() {
        return this.customAreas;
    }

    public final List<PlaceSuggestion> getDestinationSuggestions() {
        return this.destinationSuggestions;
    }

    public final List<FirestoreListener> getFirestoreListeners() {
        return this.firestoreListeners;
    }

    public final String getHtrImageUrl() {
        return this.htrImageUrl;
    }

    public final FentetixBooking getLastUmobBooking() {
        return this.lastUmobBooking;
    }

    public final boolean isMissingDetails() {
        return this.missingDetails;
    }

    public final PaymentMethods getPaymentMethods() {
        return this.paymentMethods;
    }

    public final long getServerTs() {
        return this.serverTs;
    }

    public final VersionCheck getVersionCheck() {
        return this.versionCheck;
    }

    public final WebViewOpen getWebViewOpen() {
        return this.webViewOpen;
    }

    public final boolean isEmailRequired() {
        return this.emailRequired;
    }

    public final boolean isForceLogin() {
        return this.forceLogin;
    }

    public final Providers getProviders() {
        return this.providers;
    }

    public final Privacy getPrivacy() {
        return this.privacy;
    }

    public final Booking getLastBooking() {
        return this.lastBooking;
    }

    public final UserProfile getAccount() {
        return this.account;
    }

    // The argument is ignored; the last fentetix booking is always cleared.
    public final void setLastUmobBooking(FentetixBooking booking) {
        // Because lastUmobBooking takes part in equals and hashCode, clearing a non-null booking
        // changes both; remove the object from any hash-based collection before calling this and
        // re-add it after.
        this.lastUmobBooking = null;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, matching equals, each as name=value; a null
        // reference prints as null.
        StringBuilder builder = d_2.a("StartupSettingsResponse(liveService=");
        builder.append(this.liveService);
        builder.append(", versionCheck=");
        builder.append(this.versionCheck);
        builder.append(", serverTs=");
        builder.append(this.serverTs);
        builder.append(", providers=");
        builder.append(this.providers);
        builder.append(", privacy=");
        builder.append(this.privacy);
        builder.append(", webViewOpen=");
        builder.append(this.webViewOpen);
        builder.append(", lastBooking=");
        builder.append(this.lastBooking);
        builder.append(", lastUmobBooking=");
        builder.append(this.lastUmobBooking);
        builder.append(", transportModes=");
        builder.append(this.transportModes);
        builder.append(", paymentMethods=");
        builder.append(this.paymentMethods);
        builder.append(", account=");
        builder.append(this.account);
        builder.append(", missingDetails=");
        builder.append(this.missingDetails);
        builder.append(", emailRequired=");
        builder.append(this.emailRequired);
        builder.append(", addCardUrl=");
        builder.append(this.addCardUrl);
        builder.append(", htrImageUrl=");
        builder.append(this.htrImageUrl);
        builder.append(", firestoreListeners=");
        builder.append(this.firestoreListeners);
        builder.append(", forceLogin=");
        builder.append(this.forceLogin);
        builder.append(", destinationSuggestions=");
        builder.append(this.destinationSuggestions);
        builder.append(", customAreas=");
        builder.append(this.customAreas);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartupSettingsResponse)) {
            return false;
        }
        // Fields are compared in declaration order and the method returns false at the first
        // difference; primitives use !=, and every reference field goes through the same helper.
        StartupSettingsResponse other = (StartupSettingsResponse) obj;
        if (this.liveService != other.liveService) {
            return false;
        }
        if (!h1.c_2.b(this.versionCheck, other.versionCheck)) {
            return false;
        }
        if (this.serverTs != other.serverTs) {
            return false;
        }
        if (!h1.c_2.b(this.providers, other.providers)) {
            return false;
        }
        if (!h1.c_2.b(this.privacy, other.privacy)) {
            return false;
        }
        if (!h1.c_2.b(this.webViewOpen, other.webViewOpen)) {
            return false;
        }
        if (!h1.c_2.b(this.lastBooking, other.lastBooking)) {
            return false;
        }
        if (!h1.c_2.b(this.lastUmobBooking, other.lastUmobBooking)) {
            return false;
        }
        if (!h1.c_2.b(this.transportModes, other.transportModes)) {
            return false;
        }
        if (!h1.c_2.b(this.paymentMethods, other.paymentMethods)) {
            return false;
        }
        if (!h1.c_2.b(this.account, other.account)) {
            return false;
        }
        if (this.missingDetails != other.missingDetails) {
            return false;
        }
        if (this.emailRequired != other.emailRequired) {
            return false;
        }
        if (!h1.c_2.b(this.addCardUrl, other.addCardUrl)) {
            return false;
        }
        if (!h1.c_2.b(this.htrImageUrl, other.htrImageUrl)) {
            return false;
        }
        if (!h1.c_2.b(this.firestoreListeners, other.firestoreListeners)) {
            return false;
        }
        if (this.forceLogin != other.forceLogin) {
            return false;
        }
        if (!h1.c_2.b(this.destinationSuggestions, other.destinationSuggestions)) {
            return false;
        }
        return h1.c_2.b(this.customAreas, other.customAreas);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain over all 19 fields in declaration order: each step adds a field's
        // hash to the running value and multiplies by 31, with booleans counting 1 or 0 and int
        // overflow wrapping silently.
        int result = (this.liveService ? 1 : 0) * 31;
        // versionCheck, providers, privacy, transportModes, addCardUrl, htrImageUrl and
        // destinationSuggestions are dereferenced without a check, so a null in any of them throws
        // NullPointerException here; the other reference fields add 0 when null.
        result = (this.versionCheck.hashCode() + result) * 31;
        long serverTs = this.serverTs;
        // Packs two steps: serverTs is folded to an int by XOR of its high and low halves and
        // added before one multiply, then providers' hash is added before the next. For serverTs
        // 4294967301 the halves are 1 and 5, folding to 4.
        result = (this.providers.hashCode() + (result + (int) (serverTs ^ (serverTs >>> 32))) * 31) * 31;
        result = (this.privacy.hashCode() + result) * 31;
        WebViewOpen webViewOpen = this.webViewOpen;
        // webViewOpen, lastBooking and lastUmobBooking are each null-checked and contribute 0 when
        // absent, so a response without these objects still hashes.
        result = (result + (webViewOpen == null ? 0 : webViewOpen.hashCode())) * 31;
        Booking lastBooking = this.lastBooking;
        result = (result + (lastBooking == null ? 0 : lastBooking.hashCode())) * 31;
        FentetixBooking fentetixBooking = this.lastUmobBooking;
        result = (result + (fentetixBooking == null ? 0 : fentetixBooking.hashCode())) * 31;
        // transportModes, unlike its neighbours lastUmobBooking and paymentMethods, has no null
        // check.
        result = (this.transportModes.hashCode() + result) * 31;
        PaymentMethods paymentMethodsResult = this.paymentMethods;
        result = (result + (paymentMethodsResult == null ? 0 : paymentMethodsResult.hashCode())) * 31;
        UserProfile userProfile = this.account;
        result = (result + (userProfile == null ? 0 : userProfile.hashCode())) * 31;
        result = (result + (this.missingDetails ? 1 : 0)) * 31;
        result = (result + (this.emailRequired ? 1 : 0)) * 31;
        result = (this.addCardUrl.hashCode() + result) * 31;
        result = (this.htrImageUrl.hashCode() + result) * 31;
        List<FirestoreListener> listeners = this.firestoreListeners;
        result = (result + (listeners == null ? 0 : listeners.hashCode())) * 31;
        result = (result + (this.forceLogin ? 1 : 0)) * 31;
        // List.hashCode combines element hashes in order, so two suggestion lists with the same
        // entries in a different order usually hash differently.
        result = (this.destinationSuggestions.hashCode() + result) * 31;
        List<CustomArea> areas = this.customAreas;
        // customAreas is last, so its hash is added with no trailing multiply, as in every chain
        // here.
        return result + (areas == null ? 0 : areas.hashCode());
    }
}
