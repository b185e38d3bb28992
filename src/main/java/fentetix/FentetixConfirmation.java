package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import util.Checks;


/**
 * Title and message pair, fixed once constructed.
 */
public final class FentetixConfirmation {
    @Expose
    @SerializedName("title")
    private final String title;
    @Expose
    @SerializedName("message")
    private final String message;

    // Copies the fields selected by the mask bits (1 = title, 2 = message).
    public static FentetixConfirmation copy(FentetixConfirmation fentetixConfirmation, String str, String str2, int i) {
        // A clear bit takes the passed value for that field. Mask 1 keeps only the title, 3 keeps both, and 0
        // uses both passed values.
        String str3;
        String str4 = str2;
        if ((i & 1) != 0) {
            str3 = fentetixConfirmation.title;
        } else {
            str3 = str;
        }
        if ((i & 2) != 0) {
            str4 = fentetixConfirmation.message;
        }
        return new FentetixConfirmation(str3, str4);
    }

    public FentetixConfirmation(String str, String str2) {
        this.title = str;
        this.message = str2;
    }

    /** A copy with the same title and message. */
    public final FentetixConfirmation copy() {
        return new FentetixConfirmation(this.title, this.message);
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FentetixConfirmation)) {
            return false;
        }
        FentetixConfirmation fentetixConfirmation = (FentetixConfirmation) obj;
        if (!Checks.areEqual(this.title, fentetixConfirmation.title)) {
            return false;
        }
        if (!Checks.areEqual(this.message, fentetixConfirmation.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Title and message may be null here, as equals accepts nulls.
        return (this.message == null ? 0 : this.message.hashCode()) + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "FentetixConfirmation(title=" + this.title + ", message=" + this.message + ')';
    }
}
