/*
 * Models one fleet option parsed from JSON. It carries a type string that identifies it, a display
 * name, details, an icon, label texts, a selected flag, payment and pricing options and a price
 * breakdown. Expiry, receipt time and group type can be set by callers after parsing. Options
 * nests Surge and PriorityRide, and isSurge reads the surge multiplier through that chain. getId
 * and getType return the same type string, and getPaymentInfo wraps Options so payment-method
 * lists can read the allowed methods.
 */
package app.booking3;

import app.flow.PaymentType;
import fentetix.BreakdownItem;
import fentetix.Fee;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class FleetOffer {

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The identifying value: getId returns it, and two offers with the same type match in equals.
     * They therefore also match in List.contains or indexOf over offers, whatever their other
     * fields hold.
     */
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("details")
    private String details;

    @Expose
    @SerializedName("icon")
    private String iconUrl;

    /**
     * Null when the JSON has no labels key; hashCode adds 0 and toString prints null in that case.
     */
    @Expose
    @SerializedName("labels")
    private Labels labels;

    @Expose
    @SerializedName("selected")
    private boolean selected;

    /**
     * Holds availability, payment and surge data. When it is null, isSurge returns false and
     * getPaymentInfo returns null.
     */
    @Expose
    @SerializedName("options")
    private Options options;

    @Expose
    @SerializedName("breakdown")
    private Breakdown breakdown;

    /**
     * Neither expiresIn nor receivedAt appears in equals, hashCode or toString, so stamping them
     * after parsing leaves an offer's identity, hash and text form unchanged.
     */
    @Expose
    @SerializedName("expires_in")
    private long expiresIn;

    @Expose
    @SerializedName("received_at")
    private long receivedAt;

    /**
     * Deserialized into PaymentType and replaceable through setGroupType. Like the two time
     * fields, it is left out of hashCode and toString.
     */
    @Expose
    @SerializedName("group_type")
    private PaymentType groupType;
    

    public final Breakdown getBreakdown() {
        return breakdown;
    }

    public final String getDetails() {
        return details;
    }

    public final long getExpiresIn() {
        return expiresIn;
    }

    public final PaymentType getGroupType() {
        return groupType;
    }

    public final String getIconUrl() {
        return iconUrl;
    }

    // Offers are considered equal when they share the same type.
    @Override
    public boolean equals(Object object) {
        return object instanceof FleetOffer
                ? h1.c_2.b(type, ((FleetOffer) object).type)
                : false;
    }

    public final Labels getLabels() {
        return labels;
    }

    public final String getName() {
        return name;
    }

    public final Options getOptions() {
        return options;
    }

    /** The offer's payment options as the payment-method list reads them; null without options. */
    public final PaymentInfo getPaymentInfo() {
        // Creates a fresh PaymentInfo on each call around the same Options instance. Two calls
        // therefore give distinct wrappers, and since PaymentInfo defines no equals, they compare
        // by identity.
        return options == null ? null : new PaymentInfo(options);
    }

    /** Options as the payment-method list reads them: the allowed methods are paymentMethods. */
    public static final class PaymentInfo {
        /**
         * The same Options object the offer holds, not a copy. getAllowedMethods hands out
         * Options' own paymentMethods list, which Gson leaves null when payment_methods is absent
         * from the JSON.
         */
        public final Options options;

        public PaymentInfo(Options options) {
            this.options = options;
        }

        public final List<String> getAllowedMethods() {
            return options.getPaymentMethods();
        }
    }

    @Override
    public int hashCode() {
        // Chains fields in declaration order with multiplier 31, each null adding 0: name, type,
        // details, iconUrl, labels, then selected as 1 or 0, options and breakdown. Worked
        // example: with every field null and selected true, hash is 0, optionsHash is (0 + 1)*31 =
        // 31, and the result is 31.
        int hash = ((((Objects.hashCode(name) * 31 + Objects.hashCode(type)) * 31 + Objects.hashCode(details)) * 31 + Objects.hashCode(iconUrl)) * 31
                + (labels == null ? 0 : labels.hashCode())) * 31;
        int selectedHash = (selected ? 1 : 0);
        int optionsHash = ((hash + selectedHash) * 31) + (options == null ? 0 : options.hashCode());
        Breakdown breakdown = this.breakdown;
        return optionsHash + (breakdown != null ? breakdown.hashCode() : 0);
    }

    public final long getReceivedAt() {
        return receivedAt;
    }

    public final String getType() {
        return type;
    }

    /**
     * The offer's fleet type (getType), which identifies it: the fleets and order requests send it
     * as selected_fleet_type.
     */
    public final String getId() {
        return getType();
    }

    /** Whether the answer marks this offer as the fleet chosen for the request (selected_fleet_type). */
    public final boolean isSelected() {
        return selected;
    }
    

    /** isSurge under the name the surge label reads. */
    public final boolean isSurgeActive() {
        return isSurge();
    }

    /**
     * A missing Options or Surge counts as multiplier 1.0, so only a multiplier strictly above 1.0
     * counts as surge. For example, 1.5 gives true, while 1.0, 0.8 or an absent surge block give
     * false.
     */
    public final boolean isSurge() {
        Options options = this.options;
        double multiplier;
        Options.Surge surge;
        if (options != null && (surge = options.getSurge()) != null) {
            multiplier = surge.getMultiplier();
        } else {
            multiplier = 1.0d;
        }
        return multiplier > 1.0d;
    }

    /**
     * Stores the value as given, with no unit conversion or sign check; the expiry can be replaced
     * after deserialization.
     */
    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public final void setGroupType(PaymentType paymentType) {
        this.groupType = paymentType;
    }

    /**
     * Stored as given; in this class only getReceivedAt reads it back.
     */
    public final void setReceivedAt(long receivedAt) {
        this.receivedAt = receivedAt;
    }

    @Override
    public String toString() {
        // Prints the eight fields that hashCode uses; expiresIn, receivedAt and groupType are not
        // printed.
        StringBuilder sb = android.support.v4.media.d_2.a("FleetOffer(name=");
        sb.append(name);
        sb.append(", type=");
        sb.append(type);
        sb.append(", details=");
        sb.append(details);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", labels=");
        sb.append(labels);
        sb.append(", selected=");
        sb.append(selected);
        sb.append(", options=");
        sb.append(options);
        sb.append(", breakdown=");
        sb.append(breakdown);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Price breakdown read from the JSON key breakdown: a details string and a list of
     * BreakdownItem. equals compares the two fields in order and stops at the first mismatch, and
     * hashCode uses the same two fields.
     */
    public static final class Breakdown {

        @Expose
        @SerializedName("details")
        private String details;

        @Expose
        @SerializedName("items")
        private List<BreakdownItem> items;


        public final String getDetails() {
            return details;
        }

        /**
         * Returns the parsed list itself, so a caller that edits it also changes the breakdown's
         * equality and hash.
         */
        public final List<BreakdownItem> getItems() {
            return items;
        }


        
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Breakdown)) {
                return false;
            }
            Breakdown breakdown = (Breakdown) object;
            if (!h1.c_2.b(details, breakdown.details)) {
                return false;
            }
            if (!h1.c_2.b(items, breakdown.items)) {
                return false;
            }
            return true;
        }

        
        @Override
        public int hashCode() {
            // Computes details hash times 31, plus items hash; a null one adds 0.
            return Objects.hashCode(items) + (Objects.hashCode(details) * 31);
        }

        
        @Override
        public String toString() {
            StringBuilder sb = android.support.v4.media.d_2.a("Breakdown(details=");
            sb.append(details);
            sb.append(", items=");
            return sb.append(items).append(')').toString();
        }
    }

    /**
     * Display strings for an offer: title, subtitle, a strikethrough text and a badge, any of
     * which may be null. equals compares all four in declaration order, and hashCode combines them
     * in the same order.
     */
    public static final class Labels {

        @Expose
        @SerializedName("title")
        private String title;

        @Expose
        @SerializedName("subtitle")
        private String subtitle;

        @Expose
        @SerializedName("strikethrough")
        private String strikethrough;

        @Expose
        @SerializedName("badge")
        private String badge;


        
        public final String getBadge() {
            return badge;
        }

        
        public final String getStrikethrough() {
            return strikethrough;
        }

        
        public final String getSubtitle() {
            return subtitle;
        }

        
        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Labels)) {
                return false;
            }
            Labels labels = (Labels) object;
            if (!h1.c_2.b(title, labels.title)) {
                return false;
            }
            if (!h1.c_2.b(subtitle, labels.subtitle)) {
                return false;
            }
            if (!h1.c_2.b(strikethrough, labels.strikethrough)) {
                return false;
            }
            if (!h1.c_2.b(badge, labels.badge)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Chains title first and badge last: ((title*31 + subtitle)*31 + strikethrough)*31 +
            // badge, with each null adding 0.
            return Objects.hashCode(badge)
                    + ((Objects.hashCode(title) * 31 + Objects.hashCode(subtitle)) * 31 + Objects.hashCode(strikethrough)) * 31;
        }

        @Override
        public String toString() {
            StringBuilder sb = android.support.v4.media.d_2.a("Labels(title=");
            sb.append(title);
            sb.append(", subtitle=");
            sb.append(subtitle);
            // The text label is spelled strikeThrough in camel case, unlike the field and the JSON
            // key, so logs show that spelling.
            sb.append(", strikeThrough=");
            sb.append(strikethrough);
            sb.append(", badge=");
            return sb.append(badge).append(')').toString();
        }
    }

    /**
     * Availability and payment settings for an offer. They cover whether it is available, the
     * allowed payment method strings, currency and symbol, minimum fare and cancellation fee, an
     * unavailable message and URL, whether a destination is required, and optional surge and
     * priority ride blocks. currency, minFare, unavailableMessage and destinationRequired have no
     * getter in this class.
     */
    public static final class Options {

        @Expose
        @SerializedName("available")
        private boolean available;

        @Expose
        @SerializedName("payment_methods")
        private List<String> paymentMethods;

        @Expose
        @SerializedName("currency")
        private String currency;

        @Expose
        @SerializedName("currency_symbol")
        private String currencySymbol;

        @Expose
        @SerializedName("min_fare")
        private Fee minFare;

        /**
         * The JSON key is spelled cancelation_fee with one l while the Java name has two, so the
         * annotation must keep the key's spelling for Gson to fill this field.
         */
        @Expose
        @SerializedName("cancelation_fee")
        private Fee cancellationFee;

        @Expose
        @SerializedName("unavailable_message")
        private String unavailableMessage;

        @Expose
        @SerializedName("unavailable_url")
        private String unavailableUrl;

        /**
         * Read from dest_required; equals compares it with == and hashCode mixes it in as 1 or 0.
         */
        @Expose
        @SerializedName("dest_required")
        private boolean destinationRequired;

        @Expose
        @SerializedName("surge")
        private Surge surge;

        @Expose
        @SerializedName("priority_ride")
        private PriorityRide priorityRide;


        /**
         * A primitive boolean, so it stays false when the available key is missing from the JSON.
         */
        public final boolean isAvailable() {
            return available;
        }

        public final Fee getCancellationFee() {
            return cancellationFee;
        }

        public final String getCurrencySymbol() {
            return currencySymbol;
        }

        /**
         * Returns the parsed list itself; PaymentInfo.getAllowedMethods hands out this same
         * reference.
         */
        public final List<String> getPaymentMethods() {
            return paymentMethods;
        }

        public final PriorityRide getPriorityRide() {
            return priorityRide;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Options)) {
                return false;
            }
            Options options = (Options) object;
            // Compares all eleven fields in declaration order and returns false at the first
            // difference; the two boolean fields use ==.
            if (available != options.available) {
                return false;
            }
            if (!h1.c_2.b(paymentMethods, options.paymentMethods)) {
                return false;
            }
            if (!h1.c_2.b(currency, options.currency)) {
                return false;
            }
            if (!h1.c_2.b(currencySymbol, options.currencySymbol)) {
                return false;
            }
            if (!h1.c_2.b(minFare, options.minFare)) {
                return false;
            }
            if (!h1.c_2.b(cancellationFee, options.cancellationFee)) {
                return false;
            }
            if (!h1.c_2.b(unavailableMessage, options.unavailableMessage)) {
                return false;
            }
            if (!h1.c_2.b(unavailableUrl, options.unavailableUrl)) {
                return false;
            }
            if (destinationRequired != options.destinationRequired) {
                return false;
            }
            if (!h1.c_2.b(surge, options.surge)) {
                return false;
            }
            if (!h1.c_2.b(priorityRide, options.priorityRide)) {
                return false;
            }
            return true;
        }


        public final String getUnavailableUrl() {
            return unavailableUrl;
        }

        
        @Override
        public int hashCode() {
            // Starts from available as 1 or 0, times 31, plus paymentMethods. It then folds in
            // currency, currencySymbol, minFare, cancellationFee, unavailableMessage,
            // unavailableUrl, destinationRequired, surge and priorityRide with multiplier 31, each
            // null adding 0. An Options whose fields are all null or false hashes to 0, and int
            // overflow on larger values simply wraps.
            int hash = ((((((Objects.hashCode(paymentMethods) + (available ? 1 : 0) * 31) * 31 + Objects.hashCode(currency)) * 31
                    + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31
                    + (minFare == null ? 0 : minFare.hashCode())) * 31
                    + (cancellationFee == null ? 0 : cancellationFee.hashCode())) * 31 + Objects.hashCode(unavailableMessage)) * 31;
            String url = unavailableUrl;
            int urlHash = (hash + (url == null ? 0 : url.hashCode())) * 31;
            int destinationHash = (urlHash + (destinationRequired ? 1 : 0)) * 31;
            Surge surge = this.surge;
            int surgeHash = (destinationHash + (surge == null ? 0 : surge.hashCode())) * 31;
            PriorityRide priorityRide = this.priorityRide;
            return surgeHash + (priorityRide == null ? 0 : priorityRide.hashCode());
        }

        
        @Override
        public String toString() {
            // The unavailable message is printed under the label disabledMessage, not its field
            // name, so search logs for that label.
            StringBuilder sb = android.support.v4.media.d_2.a("Options(available=");
            sb.append(available);
            sb.append(", paymentMethods=");
            sb.append(paymentMethods);
            sb.append(", currency=");
            sb.append(currency);
            sb.append(", currencySymbol=");
            sb.append(currencySymbol);
            sb.append(", minFare=");
            sb.append(minFare);
            sb.append(", cancellationFee=");
            sb.append(cancellationFee);
            sb.append(", disabledMessage=");
            sb.append(unavailableMessage);
            sb.append(", unavailableUrl=");
            sb.append(unavailableUrl);
            sb.append(", destinationRequired=");
            sb.append(destinationRequired);
            sb.append(", surge=");
            sb.append(surge);
            sb.append(", priorityRide=");
            sb.append(priorityRide);
            sb.append(')');
            return sb.toString();
        }

        
        public final Surge getSurge() {
            return surge;
        }

        /**
         * Optional priority ride block. It holds a boxed Double amount, which stays null when the
         * JSON omits it, and a text read from the key _text.
         */
        public static final class PriorityRide {

            @Expose
            @SerializedName("amount")
            private Double amount;

            @Expose
            @SerializedName("_text")
            private String text;


            public final Double getAmount() {
                return amount;
            }

            public final String getText() {
                return text;
            }


            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PriorityRide)) {
                    return false;
                }
                PriorityRide priorityRide = (PriorityRide) object;
                if (!h1.c_2.b(amount, priorityRide.amount)) {
                    return false;
                }
                if (!h1.c_2.b(text, priorityRide.text)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Double amountValue = amount;
                // Computes amount*31 + text, each null adding 0. Double.hashCode works on the bit
                // pattern, so 0.0 and -0.0 hash differently.
                int amountHash = (amountValue == null ? 0 : amountValue.hashCode()) * 31;
                String textValue = text;
                return amountHash + (textValue == null ? 0 : textValue.hashCode());
            }

            @Override
            public String toString() {
                StringBuilder sb = android.support.v4.media.d_2.a("PriorityRide(amount=");
                sb.append(amount);
                sb.append(", text=");
                return sb.append(text).append(')').toString();
            }
        }

        /**
         * Surge pricing details: a description, a multiplier and a message. FleetOffer.isSurge
         * treats the offer as surged only when the multiplier exceeds 1.0. A missing multiplier
         * key leaves the primitive at 0.0, which isSurge reads as no surge.
         */
        public static final class Surge {

            @Expose
            @SerializedName("description")
            private String description;

            @Expose
            @SerializedName("multiplier")
            private double multiplier;

            @Expose
            @SerializedName("message")
            private String message;


            public final String getMessage() {
                return message;
            }

            public final double getMultiplier() {
                return multiplier;
            }


            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Surge)) {
                    return false;
                }
                Surge surge = (Surge) object;
                if (!h1.c_2.b(description, surge.description)) {
                    return false;
                }
                if (!Intrinsics.areEqual(Double.valueOf(multiplier), surge.multiplier)) {
                    return false;
                }
                if (!h1.c_2.b(message, surge.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                String descriptionValue = description;
                int descriptionHash = (descriptionValue == null ? 0 : descriptionValue.hashCode()) * 31;
                // Hashes the multiplier the way Double.hashCode does, by xoring the high and low
                // halves of its bit pattern. For example, 1.5 has bits 0x3FF8000000000000 and so
                // contributes 0x3FF80000.
                long multiplierBits = Double.doubleToLongBits(multiplier);
                int hash = descriptionHash
                        + ((int)(multiplierBits ^ (multiplierBits >>> 32)));
                String messageValue = message;
                return (hash * 31) + (messageValue != null ? messageValue.hashCode() : 0);
            }

            @Override
            public String toString() {
                StringBuilder sb = android.support.v4.media.d_2.a("Surge(description=");
                sb.append(description);
                sb.append(", multiplier=");
                sb.append(multiplier);
                sb.append(", message=");
                return sb.append(message).append(')').toString();
            }
        }
    }
}
