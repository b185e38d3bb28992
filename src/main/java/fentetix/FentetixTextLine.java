/*
 * Gson model of one styled line: text, bold and strikethrough flags and a color string, each read
 * through a getter, with equals, hashCode and toString over all four.
 */
package fentetix;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import h1.c_2;

public final class FentetixTextLine {

    public final String getText() {
        return this.text;
    }

    public final boolean getBold() {
        return bold;
    }

    public final boolean getStrikethrough() {
        return strikethrough;
    }

    public final String getColor() {
        return color;
    }

    @Override
    public int hashCode() {
        // Booleans add 1 or 0; text "a", bold true, strikethrough false and a null color give ((97
        // * 31 + 1) * 31 + 0) * 31 + 0 = 2890688.
        return ((this.text.hashCode() * 31 + (bold ? 1 : 0)) * 31 + (strikethrough ? 1 : 0)) * 31 + (color == null ? 0 : color.hashCode());
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FentetixTextLine)) {
            return false;
        } else {
            final FentetixTextLine that = (FentetixTextLine)other;
            if (!c_2.b(text, that.text)) {
                return false;
            } else if (bold ^ that.bold) {
                return false;
            } else if (strikethrough ^ that.strikethrough) {
                return false;
            } else {
                return c_2.b(this.color, that.color);
            }
        }
    }

    public String toString() {
        return "FentetixTextLine(text=" + this.text + ", bold=" + this.bold + ", strikethrough=" + this.strikethrough + ", color=" + this.color + ')';
    }

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * The primitive flags stay false when their JSON key is absent, while the String fields stay
     * null.
     */
    @Expose
    @SerializedName("bold")
    private boolean bold;

    @Expose
    @SerializedName("strikethrough")
    private boolean strikethrough;

    @Expose
    @SerializedName("color")
    private String color;

}
