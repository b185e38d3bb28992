/*
 * Models one payment option as Gson reads it from JSON, with nested business and crypto details
 * selected by a type enum. displayName and hasError work out display text and error state from the
 * type plus whichever detail object applies. equals and hashCode match methods by type, then by
 * card id for cards or business id for businesses. toSummary turns the method into an
 * OrderRequestPaymentMethod, reading passenger count, cost center and expense code from the shared
 * PaymentStore holders at call time, so it reflects whatever those hold when it runs.
 */
package expense.business;

import app.booking.state.PaymentStore;
import app.camera.AppStrings;
import com.dalsalin.client.R;
import h1.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.text.StringsKt;

public class PaymentMethod {

    public final long getCardId() {
        return cardId;
    }

    public final boolean isAvailable() {
        return available;
    }

    /** isAvailable under the name the payment-failed screen filters by. */
    public final boolean isActive() {
        return isAvailable();
    }

    public final String getIcon() {
        return icon;
    }

    public final PaymentMethodType getType() {
        return type;
    }

    public final String getErrorLabel() {
        return errorLabel;
    }

    public final String getValidDate() {
        return validDate;
    }

    public final BusinessDetails getBusiness() {
        return business;
    }

    /** The business details as the business row's "view details" click reads them; null if none. */
    public final Details getDetails() {
        // A new wrapper is built on each call, so two calls never return the same object.
        return business == null ? null : new Details(business);
    }

    /** BusinessDetails as the business row reads them: its policy is getPolicies. */
    public static final class Details {
        public final BusinessDetails business;

        public Details(BusinessDetails business) {
            this.business = business;
        }

        public final BusinessPolicy getPolicy() {
            // Delegates straight to the wrapped business, so a Details built around null throws
            // NullPointerException here; getDetails never builds one that way.
            return business.getPolicies();
        }
    }

    public final CryptoDetails getCrypto() {
        return crypto;
    }

    /** The method's own name as sent, null when none; displayName falls back by type. */
    public final String getName() {
        return name;
    }

    /** displayName under the name the payment-failed rows read. */
    public final String getDisplayName() {
        return displayName();
    }

    /**
     * Returns name unless it is null or blank, otherwise falls back by type: Business uses the
     * business name, and Crypto uses the crypto name or the label_crypto_payment string. Cash and
     * Card return name itself, turned into "" when null but kept as is when blank. For example a
     * Card named "  " yields "  ", a Card with a null name yields "", and a Crypto with a null
     * name and no crypto details yields the resource label.
     */
    public final String displayName() {
        String str;
        String str2 = name;
        if (str2 == null || StringsKt.isBlank(str2)) {
            PaymentMethodType paymentMethodType = this.type;
            if (paymentMethodType != PaymentMethodType.Business) {
                if (paymentMethodType != PaymentMethodType.Crypto) {
                    str2 = name;
                    if (str2 == null) {
                        str2 = "";
                    }
                } else {
                    CryptoDetails cryptoDetails = this.crypto;
                    String str3 = cryptoDetails != null ? cryptoDetails.getName() : null;
                    if (str3 == null) {
                        String str4 = AppStrings.getStringChecked(R.string.label_crypto_payment, "App.instance.getString(id)");
                        str2 = str4;
                    } else {
                        str2 = str3;
                    }
                }
            } else {
                BusinessDetails businessDetails = this.business;
                // A missing business and a business with a null name both fall back to the empty
                // string; the assignment inside the condition carries the name out when both
                // exist.
                if (businessDetails == null || (str = businessDetails.getName()) == null) {
                    str = "";
                }
                str2 = str;
            }
        }
        return str2;
    }

    /**
     * Cash and Crypto never report an error, whatever errorLabel holds, and Card and Business
     * report one only for non-blank label text. The constructor sets errorLabel to null, so any
     * instance it builds returns false here.
     */
    public final boolean hasError() {
        PaymentMethodType paymentMethodType = this.type;
        if (paymentMethodType != PaymentMethodType.Cash) {
            if (paymentMethodType != PaymentMethodType.Crypto) {
                String str = this.errorLabel;
                // XOR with true negates the null-or-blank test: "Expired" gives true, while null,
                // "" and "  " give false.
                return (str == null || StringsKt.isBlank(str)) ^ true;
            }
        }
        return false;
    }

    /**
     * Names, icons, availability and error labels play no part in equality. A Card with cardId 7
     * named "Visa" equals another cardId 7 card with a null name, and any two Cash methods, or any
     * two Crypto methods, are equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof PaymentMethod) {
            PaymentMethod paymentMethod = (PaymentMethod) obj;
            if (this.type == paymentMethod.type) {
                PaymentMethodType paymentMethodType = this.type;
                // Card compares cardId, and Business compares the boxed business ids, which are
                // null when the business is absent, so two Business methods without a business are
                // equal. Every other type, including a null type on both sides, yields true.
                return paymentMethodType != PaymentMethodType.Card ? paymentMethodType != PaymentMethodType.Business ? true : Intrinsics.areEqual(this.business != null ? Long.valueOf(this.business.getId()) : null, paymentMethod.business == null ? null : Long.valueOf(paymentMethod.business.getId())) : this.cardId == paymentMethod.cardId;
            }
        }
        return false;
    }

    /**
     * Mirrors equals so that equal methods hash alike: the type hash alone, extended with cardId
     * for Card or with the business id (0 when absent) for Business. A null type hashes to 0.
     */
    @Override // java.lang.Object
    public int hashCode() {
        PaymentMethodType paymentMethodType = this.type;
        int h2 = paymentMethodType == null ? 0 : paymentMethodType.hashCode();
        if (paymentMethodType == PaymentMethodType.Card) {
            return h2 * 31 + Long.hashCode(this.cardId);
        }
        if (paymentMethodType == PaymentMethodType.Business) {
            return h2 * 31 + (this.business == null ? 0 : Long.hashCode(this.business.getId()));
        }
        return h2;
    }

    /**
     * Carries over type, cardId, name ("" when null) and icon, plus a BusinessRef whenever
     * business is non-null, whatever the type. selectedTip, validDate, available, crypto and
     * errorLabel are not carried over.
     */
    public final OrderRequestPaymentMethod toSummary() {
        BusinessDetails businessDetails = this.business;
        OrderRequestPaymentMethod.BusinessRef businessRef;
        if (businessDetails == null) {
            businessRef = null;
        } else {
            long businessId = businessDetails.getId();
            // The passenger count is the Integer that PaymentStore.pageIndex holds right now, or 1
            // when it returns null. The cost center id and expense code come the same way from
            // PaymentStore.businessType and PaymentStore.cryptoType and stay null when those
            // return null.
            Number passengers = (Integer) PaymentStore.pageIndex.getValue();
            int passengerCount = (passengers == null ? Integer.valueOf(1) : passengers).intValue();
            CostCenter costCenter = (CostCenter) PaymentStore.businessType.getValue();
            Long costCenterId = costCenter != null ? Long.valueOf(costCenter.getId()) : null;
            ExpenseCode expenseCode = (ExpenseCode) PaymentStore.cryptoType.getValue();
            businessRef = new OrderRequestPaymentMethod.BusinessRef(businessId, passengerCount, costCenterId, expenseCode);
        }
        PaymentMethodType paymentMethodType = this.type;
        String str = this.name;
        String obj = str == null ? "" : str;
        long j2 = this.cardId;
        String str2 = this.icon;
        return new OrderRequestPaymentMethod(paymentMethodType, j2, obj, str2, businessRef);
    }

    // Bits of i2 select default values for the matching arguments.
    public PaymentMethod(long j2, Integer num, String str, PaymentMethodType paymentMethodType, String str2, String str3, boolean z, CryptoDetails cryptoDetails, BusinessDetails businessDetails, String str4, int i2) {
        // Applied bits: 1 sets cardId to 0, 2 selectedTip to null, 8 type to Card, 16 icon to "",
        // 32 validDate to "", 64 available to false, 128 crypto to null and 256 business to null.
        // For example i2 = 24 (8 + 16) makes a Card with an empty icon, whatever was passed for
        // those two. name is always taken as given.
        j2 = (i2 & 1) != 0 ? 0L : j2;
        num = (i2 & 2) != 0 ? null : num;
        paymentMethodType = (i2 & 8) != 0 ? PaymentMethodType.Card : paymentMethodType;
        str2 = (i2 & 16) != 0 ? "" : str2;
        str3 = (i2 & 32) != 0 ? "" : str3;
        z = (i2 & 64) != 0 ? false : z;
        cryptoDetails = (i2 & 128) != 0 ? null : cryptoDetails;
        businessDetails = (i2 & 256) != 0 ? null : businessDetails;
        // The checks run after the defaults, so a null type passed with bit 8 set has already
        // become Card; without that bit a null type fails the check.
        Intrinsics.checkNotNullParameter(paymentMethodType, "type");
        Intrinsics.checkNotNullParameter(str2, "imageUrl");
        Intrinsics.checkNotNullParameter(str3, "validDate");
        this.cardId = j2;
        this.selectedTip = num;
        this.name = str;
        this.type = paymentMethodType;
        this.icon = str2;
        this.validDate = str3;
        this.available = z;
        this.crypto = cryptoDetails;
        this.business = businessDetails;
        this.errorLabel = null;
    }

    /**
     * toSummary builds a BusinessRef from this whenever it is non-null. displayName, equals and
     * hashCode consult it only for Business methods.
     */
    @SerializedName("business")
    @Expose
    private final BusinessDetails business;

    /**
     * Takes part in equality and hashing only for Card methods; toSummary sends it for every type.
     */
    @SerializedName("card_id")
    @Expose
    private final long cardId;

    /**
     * Read only by displayName, for Crypto methods whose own name is null or blank.
     */
    @SerializedName("crypto")
    @Expose
    private final CryptoDetails crypto;

    @SerializedName("icon")
    @Expose
    private final String icon;

    @SerializedName("selected_tip")
    @Expose
    private final Integer selectedTip;

    @SerializedName("valid_date")
    @Expose
    private final String validDate;

    /**
     * May be null; displayName and toSummary each substitute their own fallback.
     */
    @SerializedName("name")
    @Expose
    private final String name;

    /**
     * Drives every type-based branch. The constructor rejects null, while equals and hashCode
     * still handle a null type.
     */
    @SerializedName("type")
    @Expose
    private final PaymentMethodType type;

    @SerializedName("available")
    @Expose
    private final boolean available;

    @SerializedName("error_label")
    @Expose
    private final String errorLabel;

    /** The PaymentMethodType constants under the enum name some screens compare them by. */
    public static final class Type {
        public static final PaymentMethodType Cash = PaymentMethodType.Cash;
        public static final PaymentMethodType Card = PaymentMethodType.Card;
        public static final PaymentMethodType Business = PaymentMethodType.Business;
        public static final PaymentMethodType Crypto = PaymentMethodType.Crypto;

        private Type() {
        }
    }

    /**
     * Gson matches each constant from its lowercase JSON string, and getValue returns that same
     * string.
     */
    public enum PaymentMethodType {
        @SerializedName("cash")
        Cash("cash"),

        @SerializedName("card")
        Card("card"),

        @SerializedName("business")
        Business("business"),

        @SerializedName("crypto")
        Crypto("crypto");

        private final String value;

        PaymentMethodType(String str) {
            this.value = str;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Unlike PaymentMethod equality, which looks only at id, equality here compares all five
     * fields.
     */
    public static final class BusinessDetails {

        @SerializedName("default_cost_center")
        @Expose
        private final CostCenter defaultCostCenter;

        @SerializedName("icon")
        @Expose
        private final String icon;

        @SerializedName("id")
        @Expose
        private final long id;

        @SerializedName("name")
        @Expose
        private final String name;

        @SerializedName("policies")
        @Expose
        private final BusinessPolicy policies;

        /**
         * name and policies must be non-null, and hashCode relies on that by calling their
         * hashCode directly; icon and defaultCostCenter may be null and count as 0 when hashed.
         */
        public BusinessDetails(long j2, String str, String str2, CostCenter costCenter, BusinessPolicy businessPolicy) {
            Intrinsics.checkNotNullParameter(str, "name");
            Intrinsics.checkNotNullParameter(businessPolicy, "policies");
            this.id = j2;
            this.name = str;
            this.icon = str2;
            this.defaultCostCenter = costCenter;
            this.policies = businessPolicy;
        }

        public final CostCenter getDefaultCostCenter() {
            return this.defaultCostCenter;
        }

        public final long getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final BusinessPolicy getPolicies() {
            return this.policies;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BusinessDetails)) {
                return false;
            }
            BusinessDetails businessDetails = (BusinessDetails) obj;
            return this.id == businessDetails.id && Intrinsics.areEqual(this.name, businessDetails.name) && Intrinsics.areEqual(this.icon, businessDetails.icon) && Intrinsics.areEqual(this.defaultCostCenter, businessDetails.defaultCostCenter) && Intrinsics.areEqual(this.policies, businessDetails.policies);
        }

        @Override // java.lang.Object
        public int hashCode() {
            int h2 = (Long.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            String str = this.icon;
            int hashCode = (h2 + (str == null ? 0 : str.hashCode())) * 31;
            CostCenter costCenter = this.defaultCostCenter;
            return this.policies.hashCode() + ((hashCode + (costCenter != null ? costCenter.hashCode() : 0)) * 31);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Business(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", icon=");
            sb.append(this.icon);
            sb.append(", defaultCostCenter=");
            sb.append(this.defaultCostCenter);
            sb.append(", policies=");
            sb.append(this.policies);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * icon, iconSelected, howToUrl and currencies are checked non-null in the constructor, while
     * details and name may be null; equals and hashCode allow for that.
     */
    public static final class CryptoDetails {

        @SerializedName("currencies")
        @Expose
        private final String currencies;

        @SerializedName("details")
        @Expose
        private final String details;

        @SerializedName("howto_url")
        @Expose
        private final String howToUrl;

        @SerializedName("icon")
        @Expose
        private final String icon;

        @SerializedName("icon_selected")
        @Expose
        private final String iconSelected;

        @SerializedName("name")
        @Expose
        private final String name;

        public CryptoDetails(String str, String str2, String str3, String str4, String str5, String str6) {
            Intrinsics.checkNotNullParameter(str, "icon");
            Intrinsics.checkNotNullParameter(str2, "iconSelected");
            Intrinsics.checkNotNullParameter(str4, "howToUrl");
            Intrinsics.checkNotNullParameter(str5, "currencies");
            this.icon = str;
            this.iconSelected = str2;
            this.details = str3;
            this.howToUrl = str4;
            this.currencies = str5;
            this.name = str6;
        }

        public final String getCurrencies() {
            return this.currencies;
        }

        public final String getDetails() {
            return this.details;
        }

        /** getDetails under the name the crypto method screen reads the description by. */
        public final String getDescription() {
            return getDetails();
        }

        public final String getHowToUrl() {
            return this.howToUrl;
        }

        public final String getIcon() {
            return this.icon;
        }

        public final String getIconSelected() {
            return this.iconSelected;
        }

        public final String getName() {
            return this.name;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CryptoDetails)) {
                return false;
            }
            CryptoDetails cryptoDetails = (CryptoDetails) obj;
            return Intrinsics.areEqual(this.icon, cryptoDetails.icon) && Intrinsics.areEqual(this.iconSelected, cryptoDetails.iconSelected) && Intrinsics.areEqual(this.details, cryptoDetails.details) && Intrinsics.areEqual(this.howToUrl, cryptoDetails.howToUrl) && Intrinsics.areEqual(this.currencies, cryptoDetails.currencies) && Intrinsics.areEqual(this.name, cryptoDetails.name);
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Hashes the six fields in constructor order, multiplying by 31 between steps; details
            // and name count as 0 when null.
            int h2 = (this.icon.hashCode() * 31 + this.iconSelected.hashCode()) * 31;
            String str = this.details;
            int h3 = (((h2 + (str == null ? 0 : str.hashCode())) * 31 + this.howToUrl.hashCode()) * 31 + this.currencies.hashCode()) * 31;
            String str2 = this.name;
            return h3 + (str2 != null ? str2.hashCode() : 0);
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Crypto(icon=");
            sb.append(this.icon);
            sb.append(", iconSelected=");
            sb.append(this.iconSelected);
            sb.append(", details=");
            sb.append(this.details);
            sb.append(", howToUrl=");
            sb.append(this.howToUrl);
            sb.append(", currencies=");
            sb.append(this.currencies);
            sb.append(", name=");
            return sb.append(this.name).append(')').toString();
        }
    }
}
