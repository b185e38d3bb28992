/*
 * Gson model of a block of message texts. Ten exposed fields map snake_case JSON keys onto
 * strings, a list of FentetixTextLine and three nested MessageObject title/message pairs.
 * getCancelMessage wraps the cancelation pair for the cancel dialog. equals, hashCode and toString
 * walk all ten fields in declaration order, and MessageObject repeats that pattern for its own two
 * fields.
 */
package fentetix;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import h1.c_2;

/**
 * Holds the texts for the fentetix flow. Only cancelation, lines and reserveLine have
 * getters. The other fields are read only by equals, hashCode and toString.
 */
public final class FentetixMessages {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("line1")
    private String line1;

    @Expose
    @SerializedName("line2")
    private String line2;

    @Expose
    @SerializedName("line_green")
    private String lineGreen;

    @Expose
    @SerializedName("lines")
    private List<FentetixTextLine> lines;

    @Expose
    @SerializedName("line_strikethrough")
    private String lineStrikethrough;

    @Expose
    @SerializedName("reserve_line")
    private String reserveLine;

    /**
     * reservationConfirmation, cancelation and cancelationTimeout each take a nested JSON object
     * whose title and message keys fill a MessageObject; a missing key leaves the field null.
     */
    @Expose
    @SerializedName("reservation_confirmation")
    private MessageObject reservationConfirmation;

    @Expose
    @SerializedName("cancelation")
    private MessageObject cancelation;

    @Expose
    @SerializedName("cancelation_timeout")
    private MessageObject cancelationTimeout;

    public final MessageObject getCancelation() {
        return cancelation;
    }

    /** The cancelation texts as a CancelMessage; null while none are set. */
    public final CancelMessage getCancelMessage() {
        // Builds a new wrapper on each call around the same MessageObject reference rather than a
        // copy. The null check means every CancelMessage made here holds a non-null object, which
        // its getters need.
        return cancelation == null ? null : new CancelMessage(cancelation);
    }

    public final List<FentetixTextLine> getLines() {
        return lines;
    }

    public final String getReserveLine() {
        return reserveLine;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field's hash, with 0 for
        // a null field; for title "a" and line1 "b" the first two steps give 97 * 31 + 98 = 3105
        // before line2 is folded in.
        return (((((((((title == null ? 0 : title.hashCode()) * 31 + (line1 == null ? 0 : line1.hashCode())) * 31 + (line2 == null ? 0 : line2.hashCode())) * 31 + (lineGreen == null ? 0 : lineGreen.hashCode())) * 31 + lines.hashCode()) * 31 + (lineStrikethrough == null ? 0 : lineStrikethrough.hashCode())) * 31 + (reserveLine == null ? 0 : reserveLine.hashCode())) * 31 + (reservationConfirmation == null ? 0 : reservationConfirmation.hashCode())) * 31 + (cancelation == null ? 0 : cancelation.hashCode())) * 31 + (cancelationTimeout == null ? 0 : cancelationTimeout.hashCode());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FentetixMessages)) {
            return false;
        } else {
            final FentetixMessages that = (FentetixMessages)other;
            // Fields go through c_2.b in declaration order against the other object's fields; the
            // first one that fails returns false, and cancelationTimeout's result is returned as
            // the answer.
            if (!c_2.b(title, that.title)) {
                return false;
            } else if (!c_2.b(line1, that.line1)) {
                return false;
            } else if (!c_2.b(line2, that.line2)) {
                return false;
            } else if (!c_2.b(lineGreen, that.lineGreen)) {
                return false;
            } else if (!c_2.b(lines, that.lines)) {
                return false;
            } else if (!c_2.b(lineStrikethrough, that.lineStrikethrough)) {
                return false;
            } else if (!c_2.b(reserveLine, that.reserveLine)) {
                return false;
            } else if (!c_2.b(reservationConfirmation, that.reservationConfirmation)) {
                return false;
            } else if (!c_2.b(cancelation, that.cancelation)) {
                return false;
            } else {
                return c_2.b(cancelationTimeout, that.cancelationTimeout);
            }
        }
    }

    public String toString() {
        return "FentetixMessages(title=" + title + ", line1=" + line1 + ", line2=" + line2 + ", lineGreen=" + lineGreen + ", lines=" + lines + ", lineStrikethrough=" + lineStrikethrough + ", reserveLine=" + reserveLine + ", reservationConfirmation=" + reservationConfirmation + ", cancelation=" + cancelation + ", cancelationTimeout=" + cancelationTimeout + ')';
    }

    /** The cancelation texts (a MessageObject), as the cancel dialog reads them. */
    public static final class CancelMessage {
        /**
         * getTitle and getMessage dereference texts with no check, so a CancelMessage must be
         * built with a non-null MessageObject.
         */
        private final MessageObject texts;

        public CancelMessage(MessageObject texts) {
            this.texts = texts;
        }

        public final String getTitle() {
            return texts.getTitle();
        }

        public final String getMessage() {
            return texts.getMessage();
        }
    }

    /**
     * One title/message pair, filled by Gson from the JSON keys title and message.
     */
    public static final class MessageObject {
        @Expose
        @SerializedName("title")
        private String title;
        @Expose
        @SerializedName("message")
        private String message;

        public final String getTitle() {
            return this.title;
        }

        public final String getMessage() {
            return this.message;
        }

        public String toString() {
            return "MessageObject(title=" + this.title + ", message=" + this.message + ")";
        }

        public int hashCode() {
            // Same 31-based fold over two fields; title "a" and message "b" give 97 * 31 + 98 =
            // 3105.
            return this.title.hashCode() * 31 + this.message.hashCode();
        }

        public boolean equals(Object other) {
            // Identity short-circuits to true; otherwise the result is true only when other is a
            // MessageObject and both title and message pass c_2.b.
            if (this != other) {
                if (other instanceof FentetixMessages.MessageObject) {
                    MessageObject that = (MessageObject)other;
                    if (c_2.b(this.title, that.title) && c_2.b(this.message, that.message)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
