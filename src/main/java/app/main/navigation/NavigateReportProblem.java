/*
 * Sends the report-problem navigation through ReportProblemFragment.navigateToReport, passing the
 * category, a payment string and, for Fentetix only, the offer as JSON.
 */
package app.main.navigation;

import androidx.navigation.NavController;

import co.q_2;

import com.google.gson.Gson;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment;

import fentetix.MicroVehicleOffer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.report.problem.ReportCategory;

import app.booking.state.PaymentStore;

public final class NavigateReportProblem extends Lambda implements Function1 {

    private final ReportCategory category;
    /**
     * Read when invoke runs; showReportProblem fills it from the bottom host or, failing that, the
     * full-screen host.
     */
    private final Ref.ObjectRef<MicroVehicleOffer> offerRef;

    @Override
    public Object invoke(Object obj) {
        NavController _navController = (NavController) obj;

        // Fentetix reports pass PaymentStore.cardNumber and others pass cardToken; a null
        // value becomes "". The offer JSON is sent only for Fentetix, otherwise null.
        String str = ReportCategory.Fentetix == category ?
                PaymentStore.cardNumber.d() :
                PaymentStore.cardToken.d();

        if (ReportCategory.Fentetix == category && str == null)
            str = "";

        // Example: for Fentetix with no offer found, new Gson().toJson(null) gives the string
        // "null". CurrentTrip passes null whatever the holder contains.
        ReportProblemFragment.navigateToReport(
                category,
                str != null ? str : "",
                ReportCategory.Fentetix == category ? new Gson().toJson(offerRef.element) : null, _navController,
                R.id.action_to_report_problem_fragment
        );

        return q_2.a;
    }

    public NavigateReportProblem(ReportCategory category, Ref.ObjectRef<MicroVehicleOffer> offerRef) {
        super(1);
        this.category = category;
        this.offerRef = offerRef;
    }
}
