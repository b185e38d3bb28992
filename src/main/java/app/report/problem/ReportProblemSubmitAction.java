package app.report.problem;

import co.q_2;

import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment;

import no.a_2;

import oo.j_2;

import app.report.ReportProblemViewModel;

/**
 * Action that asks the fragment's view model to submit the report.
 */
public final class ReportProblemSubmitAction extends j_2 implements a_2 {
    public final ReportProblemFragment fragment;

    @Override
    public Object f() {
        ((ReportProblemViewModel) fragment.getViewModel()).report();
        return q_2.a;
    }

    public ReportProblemSubmitAction(ReportProblemFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
