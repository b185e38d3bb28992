/*
 * Two-argument Kotlin callback for a rating response and an exception. It ignores both arguments,
 * so success and failure are handled alike: it calls FlowController.determineState, then sets the
 * view model's loading state to true.
 */
package mapcluster;

import app.flow.FlowController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import api.response.FentetixRatingResponse;

import kotlin.Unit;

public final class ResultCollector extends Lambda<Unit> implements Function2<FentetixRatingResponse, Exception, Unit> {

    public final MapViewModel viewModel;

    public ResultCollector(MapViewModel viewModel) {
        // Passes the arity 2 to the Kotlin Lambda base class.
        super(2);

        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(FentetixRatingResponse response, Exception exception) {
        FlowController.determineState();
        viewModel.loadingState.setValue(true);

        return Unit.INSTANCE;
    }
}
