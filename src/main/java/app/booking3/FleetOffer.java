package app.booking3;

import app.flow.PaymentType;
import runtime.a1_2;
import runtime.q_2;
import fentetix.BreakdownItem;
import fentetix.Fee;
import o2.u_2;

import java.util.List;

/**
 * One offer option. expiresIn, receivedAt and groupType are left out of hashCode and toString, so
 * the three setters never change either.
 */
public final class FleetOffer {

    @qe.a_2
    @qe.c_2("name")
    private String name;

    @qe.a_2
    @qe.c_2("type")
    private String type;

    @qe.a_2
    @qe.c_2("details")
    private String details;

    @qe.a_2
    @qe.c_2("icon")
    private String iconUrl;

    @qe.a_2
    @qe.c_2("labels")
    private Labels labels;

    @qe.a_2
    @qe.c_2("selected")
    private boolean selected;

    @qe.a_2
    @qe.c_2("options")
    private Options options;

    @qe.a_2
    @qe.c_2("breakdown")
    private Breakdown breakdown;

    @qe.a_2
    @qe.c_2("expires_in")
    private long expiresIn;

    @qe.a_2
    @qe.c_2("received_at")
    private long receivedAt;

    @qe.a_2
    @qe.c_2("group_type")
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
        // There is no identity shortcut. A null or non-FleetOffer argument fails instanceof and
        // yields false.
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

    @Override
    public int hashCode() {
        // Fields fold in order: name, type, details, iconUrl, labels, selected, options,
        // breakdown. Null labels, options or breakdown add 0, and selected adds 1 when true.
        int hash = (q_2.a(iconUrl, q_2.a(details, q_2.a(type, name.hashCode() * 31, 31), 31), 31)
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
    

    public final boolean isSurge() {
        Options options = this.options;
        double multiplier;
        Options.Surge surge;
        // A missing options or surge counts as multiplier 1.0, which is not a surge.
        if (options != null && (surge = options.getSurge()) != null) {
            multiplier = surge.getMultiplier();
        } else {
            multiplier = 1.0d;
        }
        // The test is strictly greater. 1.0 gives false, 1.25 gives true, and NaN gives false
        // because every comparison with it fails.
        return multiplier > 1.0d;
    }

    /**
     * Stored as given with no range check. It does not affect hashCode or toString.
     */
    public final void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    /**
     * Stored as given. It does not affect hashCode or toString.
     */
    public final void setGroupType(PaymentType paymentType) {
        this.groupType = paymentType;
    }

    /**
     * Stored as given with no range check. It does not affect hashCode or toString.
     */
    public final void setReceivedAt(long receivedAt) {
        this.receivedAt = receivedAt;
    }

    @Override
    public String toString() {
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
     * Explanation text plus line items. Equality needs both to match.
     */
    public static final class Breakdown {

        @qe.a_2
        @qe.c_2("details")
        private String details;

        @qe.a_2
        @qe.c_2("items")
        private List<BreakdownItem> items;


        public final String getDetails() {
            return details;
        }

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
            // Computes details hash times 31, plus items hash.
            return items.hashCode() + (details.hashCode() * 31);
        }

        
        @Override
        public String toString() {
            StringBuilder sb = android.support.v4.media.d_2.a("Breakdown(details=");
            sb.append(details);
            sb.append(", items=");
            return u_2.b(sb, items, ')');
        }
    }

    /**
     * Four display strings. Equality and hash use all four.
     */
    public static final class Labels {

        @qe.a_2
        @qe.c_2("title")
        private String title;

        @qe.a_2
        @qe.c_2("subtitle")
        private String subtitle;

        @qe.a_2
        @qe.c_2("strikethrough")
        private String strikethrough;

        @qe.a_2
        @qe.c_2("badge")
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
            return badge.hashCode()
                    + q_2.a(strikethrough, q_2.a(subtitle, title.hashCode() * 31, 31), 31);
        }

        @Override
        public String toString() {
            // strikethrough is printed under the label strikeThrough.
            StringBuilder sb = android.support.v4.media.d_2.a("Labels(title=");
            sb.append(title);
            sb.append(", subtitle=");
            sb.append(subtitle);
            sb.append(", strikeThrough=");
            sb.append(strikethrough);
            sb.append(", badge=");
            return a1_2.b(sb, badge, ')');
        }
    }

    /**
     * Availability, payment and fee settings for an offer, including the surge that isSurge reads.
     */
    public static final class Options {

        @qe.a_2
        @qe.c_2("available")
        private boolean available;

        @qe.a_2
        @qe.c_2("payment_methods")
        private List<String> paymentMethods;

        @qe.a_2
        @qe.c_2("currency")
        private String currency;

        @qe.a_2
        @qe.c_2("currency_symbol")
        private String currencySymbol;

        @qe.a_2
        @qe.c_2("min_fare")
        private Fee minFare;

        @qe.a_2
        @qe.c_2("cancelation_fee")
        private Fee cancellationFee;

        @qe.a_2
        @qe.c_2("unavailable_message")
        private String unavailableMessage;

        @qe.a_2
        @qe.c_2("unavailable_url")
        private String unavailableUrl;

        @qe.a_2
        @qe.c_2("dest_required")
        private boolean destinationRequired;

        @qe.a_2
        @qe.c_2("surge")
        private Surge surge;

        @qe.a_2
        @qe.c_2("priority_ride")
        private PriorityRide priorityRide;


        public final boolean isAvailable() {
            return available;
        }

        public final Fee getCancellationFee() {
            return cancellationFee;
        }

        public final String getCurrencySymbol() {
            return currencySymbol;
        }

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
            // available enters first: true adds 31 to the paymentMethods hash before the multiply.
            // For example, list hash 5 becomes (5 + 31) * 31 = 1116 before currency is folded in.
            // Null currencySymbol, minFare or cancellationFee add 0.
            int hash = q_2.a(unavailableMessage, (((q_2.a(currency, (paymentMethods.hashCode() + (available ? 1 : 0) * 31) * 31, 31)
                    + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31
                    + (minFare == null ? 0 : minFare.hashCode())) * 31
                    + (cancellationFee == null ? 0 : cancellationFee.hashCode())) * 31, 31);
            String url = unavailableUrl;
            // A null unavailableUrl adds 0. Each later field is multiplied in by 31.
            int urlHash = (hash + (url == null ? 0 : url.hashCode())) * 31;
            // destinationRequired adds 1 when true.
            int destinationHash = (urlHash + (destinationRequired ? 1 : 0)) * 31;
            Surge surge = this.surge;
            int surgeHash = (destinationHash + (surge == null ? 0 : surge.hashCode())) * 31;
            PriorityRide priorityRide = this.priorityRide;
            return surgeHash + (priorityRide == null ? 0 : priorityRide.hashCode());
        }

        
        @Override
        public String toString() {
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
            // unavailableMessage is printed under the label disabledMessage.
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
         * amount is a boxed Double and may be null.
         */
        public static final class PriorityRide {

            @qe.a_2
            @qe.c_2("amount")
            private Double amount;

            @qe.a_2
            @qe.c_2("_text")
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
                // A null amount or text contributes 0.
                int amountHash = (amountValue == null ? 0 : amountValue.hashCode()) * 31;
                String textValue = text;
                return amountHash + (textValue == null ? 0 : textValue.hashCode());
            }

            @Override
            public String toString() {
                StringBuilder sb = android.support.v4.media.d_2.a("PriorityRide(amount=");
                sb.append(amount);
                sb.append(", text=");
                return v1.a_2.a(sb, text, ')');
            }
        }

        /**
         * multiplier is the value isSurge compares against 1.0.
         */
        public static final class Surge {

            @qe.a_2
            @qe.c_2("description")
            private String description;

            @qe.a_2
            @qe.c_2("multiplier")
            private double multiplier;

            @qe.a_2
            @qe.c_2("message")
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
                if (!h1.c_2.b(multiplier, surge.multiplier)) {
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
                // This is the same folding as Double.hashCode. Multiplier 1.0 has bits
                // 0x3FF0000000000000, so the high and low halves XOR to 0x3FF00000 = 1072693248.
                // Note that 0.0 and -0.0 hash differently.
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
                return v1.a_2.a(sb, message, ')');
            }
        }
    }
}
