/*
 * Holds a fare answer that Gson reads from the keys status, total and webview_open, with one
 * getter per field. The total stays a String as sent; nothing here parses it.
 */
package app.booking3;

import expense.business.PaymentStatus;
import fentetix.WebViewOpen;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class FareQuote {

    @Expose
    @SerializedName("status")
    private PaymentStatus status;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("webview_open")
    private WebViewOpen webviewOpen;



    public final PaymentStatus getStatus() {
        return status;
    }

    public final String getTotal() {
        return total;
    }

    public final WebViewOpen getWebviewOpen() {
        return webviewOpen;
    }
}
