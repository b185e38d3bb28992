/*
 * Describes a promotional banner: HTML text, a fallback made of title, strikethrough and subtitle,
 * background and text colors, and an optional link. Gson fills both the banner and its nested
 * Fallback. The getters expose the HTML, the colors and the url, while the fallback is reached
 * only through equals, hashCode and toString, where Fallback's own methods are used.
 */
package fentetix;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionBanner {
    @Expose @SerializedName("html_text")  private String htmlText;
    @Expose @SerializedName("fallback")  private Fallback fallback;
    /**
     * The colors are kept as the strings the server sends, and nothing here parses them.
     */
    @Expose @SerializedName("bg_color")  private String bgColor;
    @Expose @SerializedName("text_color")  private String textColor;
    @Expose @SerializedName("url")  private String url;

    public PromotionBanner() {}
    public final String getBgColor() { return this.bgColor; }
    public final String getUrl() { return this.url; }
    public final String getHtmlText() { return this.htmlText; }
    public final String getTextColor() { return this.textColor; }

    @Override public boolean equals(Object other) { 
        if (this == other) return true;
        if (!(other instanceof PromotionBanner)) return false;
        final PromotionBanner o = (PromotionBanner) other;
        if (!h1.c_2.b(this.htmlText, o.htmlText)) return false;
        if (!h1.c_2.b(this.fallback, o.fallback)) return false;
        if (!h1.c_2.b(this.bgColor, o.bgColor)) return false;
        if (!h1.c_2.b(this.textColor, o.textColor)) return false;
        if (!h1.c_2.b(this.url, o.url)) return false;
        return true;
    }

    @Override public String toString() { 
        return new StringBuilder("PromotionBanner(htmlText=").append(this.htmlText).append(", fallback=").append(this.fallback).append(", bgColor=").append(this.bgColor).append(", textColor=").append(this.textColor).append(", url=").append(this.url).append(')').toString(); 
    }

    @Override public int hashCode() { 
        // htmlText and fallback are dereferenced, so hashCode throws NullPointerException unless
        // both came in the JSON. The two color fields and url each add 0 when null.
        int result = this.htmlText.hashCode();
        // Fallback.hashCode checks each field for null. This step therefore succeeds once the
        // fallback object exists, even when all of its fields are null.
        result = result * 31 + this.fallback.hashCode();
        result = result * 31 + (this.bgColor != null ? this.bgColor.hashCode() : 0);
        result = result * 31 + (this.textColor != null ? this.textColor.hashCode() : 0);
        result = result * 31 + (this.url != null ? this.url.hashCode() : 0);
        return result; 
    }

    /**
     * Has no getters and no declared constructor, so its three fields are read only by its own
     * equals, hashCode and toString.
     */
    public static final class Fallback {
        @Expose @SerializedName("title")  private final String title = null;
        @Expose @SerializedName("strikethrough")  private final String strikethrough = null;
        @Expose @SerializedName("subtitle")  private final String subtitle = null;

        @Override public boolean equals(Object other) { 
            if (this == other) return true;
            if (!(other instanceof PromotionBanner.Fallback)) return false;
            final PromotionBanner.Fallback o = (PromotionBanner.Fallback) other;
            if (!h1.c_2.b(this.title, o.title)) return false;
            if (!h1.c_2.b(this.strikethrough, o.strikethrough)) return false;
            if (!h1.c_2.b(this.subtitle, o.subtitle)) return false;
            return true;
        }

        @Override public String toString() { 
            return new StringBuilder("Fallback(title=").append(this.title).append(", strikethrough=").append(this.strikethrough).append(", subtitle=").append(this.subtitle).append(')').toString(); 
        }

        @Override public int hashCode() { 
            // Every field is null-checked. With all three null the hash is 0: it starts at 0, then
            // 0 * 31 + 0 twice.
            int result = this.title != null ? this.title.hashCode() : 0;
            result = result * 31 + (this.strikethrough != null ? this.strikethrough.hashCode() : 0);
            result = result * 31 + (this.subtitle != null ? this.subtitle.hashCode() : 0);
            return result; 
        }
    } 
}
