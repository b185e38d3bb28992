/*
 * Handles a reserve result delivered as a response and an exception, updating fields of the held
 * view model. isLoading gets FALSE on every path. An Ok code passes the display message to
 * pendingSelection, and failures pass a message to selectedRouteId and TRUE to errorEvent.
 */
package fentetix.select;

import api.response.FentetixReserveResponse;

import co.q_2;

import fentetix.FentetixErrorData;

import no.p;

import oo.j_2;

public final class ResultObserverLambda
extends j_2
implements p {
    public final FentetixSelectViewModel viewModel;

    public ResultObserverLambda(FentetixSelectViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object S(Object object, Object object2) {
        FentetixReserveResponse response = (FentetixReserveResponse)object;
        Exception exception = (Exception)object2;
        this.viewModel.isLoading.l(Boolean.FALSE);
        // If both arguments are null, nothing past isLoading changes. An exception without a
        // response passes null to selectedRouteId before raising errorEvent.
        if (response == null) {
            if (exception != null) {
                this.viewModel.selectedRouteId.l(null);
                this.viewModel.errorEvent.l(Boolean.TRUE);
            }
            return q_2.a;
        }
        if (response.getCode() == FentetixReserveResponse.ReserveCode.Ok) {
            this.viewModel.pendingSelection.l(response.getDisplayMessage());
            return q_2.a;
        }
        // A non-Ok code with no error data changes nothing further.
        FentetixErrorData errorData = response.getErrorData();
        if (errorData != null) {
            this.viewModel.selectedRouteId.l(errorData.getMessage());
            this.viewModel.errorEvent.l(Boolean.TRUE);
        }
        return q_2.a;
    }
}
