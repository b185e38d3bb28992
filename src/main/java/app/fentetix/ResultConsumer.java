/*
 * Observer that changes the global FlowController state whenever it receives a value. The two
 * shared instances differ only in which FlowState they set. The delivered value is cast to Boolean
 * but otherwise ignored.
 */
package app.fentetix;

import androidx.lifecycle.z_2;

import com.dalsalin.client.ui.main.fentetix.options.details.FentetixDetailsFragment;
import com.dalsalin.client.ui.shared.crypto_webview.CryptoWebViewFragment;

import app.flow.FlowController;
import app.flow.FlowState;

public final class ResultConsumer implements z_2 {

    /**
     * kind 0 selects FlowState.ReportProblem, and kind 1 selects FlowState.CryptoExit.
     */
    public static final ResultConsumer reportProblem = new ResultConsumer(0);
    public static final ResultConsumer cryptoExit = new ResultConsumer(1);

    public ResultConsumer(int kind) {
        this.kind = kind;
    }

    // Selects which flow state is reported when a result arrives
    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        // Any kind other than 0, not only 1, falls through to CryptoExit.
        switch (this.kind) {

            case 0: {
                Boolean bool = (Boolean) obj;
                FlowController.INSTANCE.setState(FlowState.ReportProblem);
                break;
            }

            default: {
                Boolean bool = (Boolean) obj;
                FlowController.INSTANCE.setState(FlowState.CryptoExit);
                break;
            }
        }
    }
}
