package app.rental.screen;

import adapter.MatchTarget;
import adapter.Matcher2;

import app.booking3.BookingSummary;

/**
 * A row model of the order details list. Its type is its view type, and a hidden model is left out
 * when the list is built.
 */
public interface HistoryItem extends MatchTarget {
    BookingSummary getDisposables();

    boolean isVisible();

    ItemType getType();

    enum ItemType {
        Header,
        HailContent,
        HailRating,
        RentContent,
        RentRating,
        ReceiptTitle,
        ReceiptHeader,
        ReceiptItem,
        Payment,
        Button,
        Footer
    }

    final class Defaults {
        private Defaults() {
        }

        /** Rows of one type share a view type, the type's position in {@link ItemType}. */
        public static int match(HistoryItem item, Matcher2<? extends MatchTarget> adapter) {
            return item.getType().ordinal();
        }
    }
}
