package app.booking3;

import expense.business.PaymentStatus;
import fentetix.WebViewOpen;

/**
 * Declares no equals or hashCode, so two quotes compare by identity under Object's defaults.
 */
public final class FareQuote {

    @qe.a_2
    @qe.c_2("status")
    private PaymentStatus status;

    @qe.a_2
    @qe.c_2("total")
    private String total;

    @qe.a_2
    @qe.c_2("webview_open")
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
