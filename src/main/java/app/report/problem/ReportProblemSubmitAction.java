/*
 * Wraps the report screen's submit step as a no-argument Kotlin function. Invoking it calls
 * report() on the fragment's view model, which must be a ReportProblemViewModel or the cast throws
 * ClassCastException.
 */
package app.report.problem;

import co.q_2;

import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.report.ReportProblemViewModel;

public final class ReportProblemSubmitAction extends Lambda implements Function0 {
    public final ReportProblemFragment fragment;

    @Override
    public Object invoke() {
        ((ReportProblemViewModel) fragment.getViewModel()).report();
        return q_2.a;
    }

    public ReportProblemSubmitAction(ReportProblemFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
