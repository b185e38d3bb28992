/*
 * Leaves the report screen by sending a back press to the hosting activity when an observed
 * LiveData changes. Index 0 does so on every change, and any other index only when the emitted
 * Boolean is true.
 */
package app.report.problem;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.main.shared.report_problem.ReportProblemFragment;

public final class ReportProblemCloseObserver implements Observer {
    public final ReportProblemFragment fragment;
    // Selects which of the two callbacks this observer runs.
    public final int initialDateIndex;

    public ReportProblemCloseObserver(ReportProblemFragment fragment, int initialDateIndex) {
        this.initialDateIndex = initialDateIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (initialDateIndex) {
            case 0: {
                fragment.requireActivity().onBackPressed();
                return;
            }
            default: {
                // The value must be a non-null Boolean, because unboxing null in the test below
                // throws NullPointerException.
                final Boolean b = (Boolean) value;
                if (b) {
                    fragment.requireActivity().onBackPressed();
                }
                return;
            }
        }
    }
}
