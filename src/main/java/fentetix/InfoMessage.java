/*
 * Holds an informational message from the server, exposed as a data.PaymentStatus: a type, an id,
 * a title, a text, an optional url and a closable flag. It defines no equals or hashCode, so two
 * instances are equal only when they are the same object.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class InfoMessage implements data.PaymentStatus {
    @Expose @SerializedName("type")  private MessageType type;
    @Expose @SerializedName("id")  private String id;
    @Expose @SerializedName("title")  private String title;
    @Expose @SerializedName("message")  private String message;
    @Expose @SerializedName("url")  private String url;
    @Expose @SerializedName("closable")  private boolean closable;

    public InfoMessage() {}
    public final String getId() { return this.id; }
    public final String getMessage() { return this.message; }
    /** getMessage under the name the message mapper reads it by. */
    public final String getText() { return getMessage(); }
    public final String getUrl() { return this.url; }
    public final String getTitle() { return this.title; }
    public final boolean isClosable() { return this.closable; }
    public final MessageType getType() { return this.type; }
    /**
     * Payment is an alias, not a third constant. MessageType.Payment == MessageType.InvalidPayment
     * holds, and values() still returns two entries.
     */
    public enum MessageType { @Expose @SerializedName("invalid_payment") InvalidPayment("invalid_payment"), @Expose @SerializedName("other") Other("other"); /** InvalidPayment under the name the message mapper compares with. */ public static final MessageType Payment = InvalidPayment; private final String value; MessageType(final String value) { this.value = value; } public final String getValue() { return value; } } 
}
