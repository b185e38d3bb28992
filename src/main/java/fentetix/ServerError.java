/*
 * Carries one error returned by the server: a type, a message and an optional field it names. Both
 * nested enums map their JSON strings through @SerializedName. equals compares the enums by
 * reference and the message through h1.c_2.b, and toString prints all three.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class ServerError {
    @Expose @SerializedName("type")  private ServerErrorType type;
    @Expose @SerializedName("message")  private String message;
    @Expose @SerializedName("field")  private ErrorField field;

    public ServerError() {}
    public final ServerErrorType getType() { return this.type; }
    public final String getMessage() { return this.message; }
    public final ErrorField getField() { return this.field; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof ServerError)) return false;
        final ServerError o = (ServerError) other;
        if (this.type != o.type) return false;
        if (!h1.c_2.b(this.message, o.message)) return false;
        if (this.field != o.field) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("ServerError(type=").append(this.type).append(", message=").append(this.message).append(", field=").append(this.field).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // type and message are dereferenced without null checks, so hashCode throws
        // NullPointerException unless both are set. An error with no field
        // hashes that field as 0.
        int result = this.type.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + (this.field == null ? 0 : this.field.hashCode());
        return result; 
    }

    /**
     * Gson maps "ValidationError" and "Exception" to these constants. Any other string leaves type
     * null, and hashCode then throws.
     */
    public enum ServerErrorType { @Expose @SerializedName("ValidationError") ValidationError, @Expose @SerializedName("Exception") Exception }
    /**
     * first_name and last_name are the only recognized names. Any other value leaves field null,
     * which equals and hashCode both accept.
     */
    public enum ErrorField { @Expose @SerializedName("first_name") FirstName, @Expose @SerializedName("last_name") LastName } 
}
