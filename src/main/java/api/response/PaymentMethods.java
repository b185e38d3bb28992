package api.response;

import expense.business.BusinessPolicy;
import expense.business.CostCenter;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list of payment methods, indicating which of the user's payment methods can be used.
 */
public final class PaymentMethods extends ApiResponse {

    /**
     * @return The user's business payment methods, if applicable.
     */
    public List<BusinessPaymentMethod> getBusiness() {
        return business;
    }

    /**
     * Null when the key is missing; an empty JSON array gives an empty list. The getter returns
     * this list itself. Unlike its nested types, PaymentMethods does not override equals, hashCode
     * or toString.
     */
    @Expose
    @SerializedName("business")
    private List<BusinessPaymentMethod> business;

    /**
     * @return The user's payment cards, if applicable.
     */
    public List<Card> getCards() {
        return cards;
    }

    @Expose
    @SerializedName("cards")
    private List<Card> cards;

    /**
     * @return Information about paying with cash, if applicable.
     */
    public Cash getCash() {
        return cash;
    }

    @Expose
    @SerializedName("cash")
    private Cash cash;

    /**
     * @return Information about paying with crypto, if applicable.
     */
    public Crypto getCrypto() {
        return crypto;
    }

    @Expose
    @SerializedName("crypto")
    private Crypto crypto;

    /**
     * @return The default payment method.
     */
    public DefaultPaymentMethod getDefaultMethod() {
        return defaultMethod;
    }

    @Expose
    @SerializedName("default")
    private DefaultPaymentMethod defaultMethod;

    /**
     * Information about paying with cash.
     */
    public static final class Cash {

        /**
         * @return Whether or not cash payments are available.
         */
        public boolean getAvailable() {
            return available;
        }

        /**
         * Primitive, so a missing available key reads as false. The same holds for Card, Crypto
         * and BusinessPaymentMethod.
         */
        @Expose
        @SerializedName("available")
        private boolean available;

        /**
         * @return The URL of an icon representing cash payments.
         */
        public String getIcon() {
            return icon;
        }

        @Expose
        @SerializedName("icon")
        private String icon;

        /**
         * @return The name of cash payments.
         */
        public String getName() {
            return name;
        }

        @Expose
        @SerializedName("name")
        private String name;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cash)) {
                return false;
            }

            Cash that = (Cash) other;
            // Primitive booleans compare by value; icon and name are compared null-safely.
            if (!(available == that.available)) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, that.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Requires a non-null icon; a null name adds 0. Example: available true, icon "a",
            // name null give 1, then 31 * 1 + 97 = 128, then 31 * 128 + 0 = 3968.
            int result = available ? 1 : 0;
            result = 31 * result + icon.hashCode();
            result = 31 * result + (name == null ? 0 : name.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "Cash(available=" + available + ", icon=" + icon + ", name=" + name + ')';
        }
    }

    /**
     * Information about a user's payment card.
     */
    public static final class Card {

        /**
         * @return Whether or not the user's card is available.
         */
        public boolean getAvailable() {
            return available;
        }

        @Expose
        @SerializedName("available")
        private boolean available;

        /**
         * @return The URL of an icon representing the user's card.
         */
        public String getIcon() {
            return icon;
        }

        @Expose
        @SerializedName("icon")
        private String icon;

        /**
         * @return The card's ID.
         */
        public long getId() {
            return id;
        }

        /**
         * Primitive, so a missing id reads as 0.
         */
        @Expose
        @SerializedName("id")
        private long id;

        /**
         * @return The card's name.
         */
        public String getName() {
            return name;
        }

        @Expose
        @SerializedName("name")
        private String name;

        /**
         * @return The card's expiration date.
         */
        public String getValidDate() {
            return validDate;
        }

        /**
         * Kept as the string sent by the server; nothing here parses it as a date.
         */
        @Expose
        @SerializedName("valid_date")
        private String validDate;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Card)) {
                return false;
            }

            Card that = (Card) other;
            // All five fields must match. The id and available flag compare by value, and the
            // strings compare null-safely.
            if (!(id == that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, that.icon)) {
                return false;
            }
            if (!(available == that.available)) {
                return false;
            }
            if (!Intrinsics.areEqual(validDate, that.validDate)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones: id 5 gives 5, and id
            // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0. Requires non-null name and validDate; a null
            // icon adds 0.
            int result = Long.hashCode(id);
            result = 31 * result + name.hashCode();
            result = 31 * result + (icon == null ? 0 : icon.hashCode());
            result = 31 * result + (available ? 1 : 0);
            result = 31 * result + validDate.hashCode();

            return result;
        }

        @Override
        public String toString() {
            return "Card(id=" + id + ", name=" + name + ", icon=" + icon + ", available=" + available + ", validDate=" + validDate + ')';
        }
    }

    /**
     * Information about paying with crypto.
     */
    public static final class Crypto {

        /**
         * @return Whether or not crypto payments are available.
         */
        public boolean getAvailable() {
            return available;
        }

        @Expose
        @SerializedName("available")
        private boolean available;

        /**
         * @return Additional information about how to pay with crypto.
         */
        public String getDetails() {
            return details;
        }

        @Expose
        @SerializedName("details")
        private String details;

        /**
         * @return The URL of an icon representing crypto payments.
         */
        public String getIcon() {
            return icon;
        }

        @Expose
        @SerializedName("icon")
        private String icon;

        /**
         * @return The URL of an icon representing crypto payments when selected.
         */
        public String getIconSelected() {
            return iconSelected;
        }

        @Expose
        @SerializedName("icon_selected")
        private String iconSelected;

        /**
         * @return A string representing which types of crypto can be used.
         */
        public String getCurrencies() {
            return currencies;
        }

        /**
         * A single string, not a list of currencies.
         */
        @Expose
        @SerializedName("currencies")
        private String currencies;

        /**
         * @return A URL describing how to pay with crypto.
         */
        public String getHowToUrl() {
            return howToUrl;
        }

        /**
         * The JSON key is howto_url, with no underscore between how and to.
         */
        @Expose
        @SerializedName("howto_url")
        private String howToUrl;

        /**
         * @return The name of crypto payments.
         */
        public String getName() {
            return name;
        }

        @Expose
        @SerializedName("name")
        private String name;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Crypto)) {
                return false;
            }

            Crypto that = (Crypto) other;
            // All seven fields must match; the strings compare null-safely.
            if (!(available == that.available)) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, that.icon)) {
                return false;
            }
            if (!Intrinsics.areEqual(details, that.details)) {
                return false;
            }
            if (!Intrinsics.areEqual(howToUrl, that.howToUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(currencies, that.currencies)) {
                return false;
            }
            if (!Intrinsics.areEqual(iconSelected, that.iconSelected)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Every string field except name must be non-null here. A null name adds 0, and
            // available adds 1 or 0.
            int result = available ? 1 : 0;
            result = 31 * result + icon.hashCode();
            result = 31 * result + details.hashCode();
            result = 31 * result + howToUrl.hashCode();
            result = 31 * result + currencies.hashCode();
            result = 31 * result + iconSelected.hashCode();
            result = 31 * result + (name == null ? 0 : name.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "Crypto(available=" + available + ", icon=" + icon + ", details=" + details + ", howToUrl=" + howToUrl + ", currencies=" + currencies +
                    ", iconSelected=" + iconSelected + ", name=" + name + ')';
        }
    }

    /**
     * Information about a user's business payment method.
     */
    public static final class BusinessPaymentMethod {

        /**
         * @return Whether or not the payment method is available.
         */
        public boolean getAvailable() {
            return available;
        }

        @Expose
        @SerializedName("available")
        private boolean available;

        /**
         * @return The payment method's default cost center, if known.
         */
        public CostCenter getCostCenter() {
            return costCenter;
        }

        /**
         * The JSON key is default_cost_center. The field is null when the key is missing.
         */
        @Expose
        @SerializedName("default_cost_center")
        private CostCenter costCenter;

        /**
         * @return The URL of an icon representing the payment method.
         */
        public String getIcon() {
            return icon;
        }

        @Expose
        @SerializedName("icon")
        private String icon;

        /**
         * @return The payment method's ID.
         */
        public long getId() {
            return id;
        }

        @Expose
        @SerializedName("id")
        private long id;

        /**
         * @return The payment method's name.
         */
        public String getName() {
            return name;
        }

        @Expose
        @SerializedName("name")
        private String name;

        /**
         * @return The policies of the payment method.
         */
        public BusinessPolicy getPolicies() {
            return policies;
        }

        /**
         * A single BusinessPolicy object, compared and hashed with its own equals and hashCode.
         */
        @Expose
        @SerializedName("policies")
        private BusinessPolicy policies;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BusinessPaymentMethod)) {
                return false;
            }

            BusinessPaymentMethod that = (BusinessPaymentMethod) other;
            // All six fields must match. The id and available flag compare by value, and the
            // objects compare null-safely.
            if (!(id == that.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(icon, that.icon)) {
                return false;
            }
            if (!(available == that.available)) {
                return false;
            }
            if (!Intrinsics.areEqual(policies, that.policies)) {
                return false;
            }
            if (!Intrinsics.areEqual(costCenter, that.costCenter)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Requires non-null name and policies; a null icon or costCenter adds 0. The id folds
            // as in Card, for example id 5 gives 5.
            int result = Long.hashCode(id);
            result = 31 * result + name.hashCode();
            result = 31 * result + (icon == null ? 0 : icon.hashCode());
            result = 31 * result + (available ? 1 : 0);
            result = 31 * result + policies.hashCode();
            result = 31 * result + (costCenter == null ? 0 : costCenter.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "BusinessPaymentMethod(id=" + id + ", name=" + name + ", icon=" + icon + ", available=" + available + ", policies=" + policies +
                    ", costCenter=" + costCenter + ')';
        }
    }

    /**
     * The default payment method.
     */
    public static final class DefaultPaymentMethod {

        /**
         * @return The default payment method's business ID, if it's a business payment method.
         */
        public Long getBusinessId() {
            return businessId;
        }

        /**
         * Boxed, so it can be null. The getter documents it as present only for a business payment
         * method.
         */
        @Expose
        @SerializedName("business_id")
        private Long businessId;

        /**
         * @return The default payment method's card ID, if it's a card.
         */
        public Long getCardId() {
            return cardId;
        }

        /**
         * Boxed, so it can be null. The getter documents it as present only when the default is a
         * card.
         */
        @Expose
        @SerializedName("card_id")
        private Long cardId;

        /**
         * @return The default payment method's type.
         */
        public String getType() {
            return type;
        }

        @Expose
        @SerializedName("type")
        private String type;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DefaultPaymentMethod)) {
                return false;
            }

            DefaultPaymentMethod that = (DefaultPaymentMethod) other;
            // Null-safe comparison of all three fields. Two defaults with the same type and both
            // IDs null are equal.
            if (!Intrinsics.areEqual(type, that.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(cardId, that.cardId)) {
                return false;
            }
            if (!Intrinsics.areEqual(businessId, that.businessId)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Requires a non-null type; null IDs add 0. Example: type "a", cardId 5, businessId
            // null give 97, then 31 * 97 + 5 = 3012, then 31 * 3012 + 0 = 93372.
            int result = type.hashCode();
            result = 31 * result + (cardId == null ? 0 : cardId.hashCode());
            result = 31 * result + (businessId == null ? 0 : businessId.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "Default(type=" + type + ", cardId=" + cardId + ", businessId=" + businessId + ')';
        }
    }
}
