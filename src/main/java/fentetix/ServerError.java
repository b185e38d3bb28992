package fentetix;

public final class ServerError {
    @qe.a_2 @qe.c_2("type")  private ServerErrorType type;
    @qe.a_2 @qe.c_2("message")  private String message;
    @qe.a_2 @qe.c_2("field")  private ErrorField field;

    public ServerError() {}
    public final ServerErrorType getType() { return this.type; }
    public final String getMessage() { return this.message; }
    public final ErrorField getField() { return this.field; }

    /**
     * type and field are enums compared by identity; only message goes through h1.c_2.b.
     */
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
        // All three fields are dereferenced without null checks, so hashCode throws
        // NullPointerException unless type, message and field are all set. An error with no field
        // falls under this.
        int result = this.type.hashCode();
        result = result * 31 + this.message.hashCode();
        result = result * 31 + this.field.hashCode();
        return result; 
    }

    public enum ServerErrorType { @qe.a_2 @qe.c_2("ValidationError") ValidationError, @qe.a_2 @qe.c_2("Exception") Exception }
    public enum ErrorField { @qe.a_2 @qe.c_2("first_name") FirstName, @qe.a_2 @qe.c_2("last_name") LastName } 
}
