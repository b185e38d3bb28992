/*
 * Serves as the single Observer class for several LiveData wiring sites. The kind field picks a
 * branch, and the types of target and owner depend on it. onChanged casts both and runs that
 * branch. Kind 0 backs BooleanLiveData; kinds 1 to 4 recompute a MediatorLiveData value from a
 * view model; any other kind forwards a payment method to its adapter's listener.
 */
package app.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.renritor.FentetixDetailsViewModel;
import app.payment.methods.PaymentMethodsAdapter;
import app.ride.pickup.ChooseDestinationViewModel;
import app.ride.pickup.ChoosePickupViewModel;
import app.ride.pickup.DestinationViewModel;
import app.ui.text.PlacePickerViewModel;
import expense.business.PaymentMethod;
import kotlinjvm.Intrinsics;

public final class ObserverAdapter implements Observer {
    /**
     * Picks the branch in onChanged. target and owner must have the types that branch casts to, or
     * onChanged throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object owner;

    public ObserverAdapter(Object target, Object owner, int n) {
        this.kind = n;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 0: {
                Observer observer = (Observer)this.target;
                BooleanLiveData booleanLiveData = (BooleanLiveData)this.owner;
                Boolean bl = (Boolean)object;
                Intrinsics.h(observer, "$observer");
                Intrinsics.checkNotNullParameter(booleanLiveData, "this$0");
                // False values stop here, so the wrapped observer sees only true. A null value
                // would throw when unboxed.
                if (!bl.booleanValue()) {
                    return;
                }
                observer.onChanged(bl);
                // Runs only after the wrapped observer has handled a true value.
                booleanLiveData.l(Boolean.FALSE);
                return;
            }
            case 1: {
                MediatorLiveData mediator = (MediatorLiveData)this.target;
                FentetixDetailsViewModel fentetixDetailsViewModel = (FentetixDetailsViewModel)this.owner;
                // The Long payload is not read; any change recomputes the mediator from
                // getVisibility.
                Long l = (Long)object;
                Intrinsics.h(mediator, "$this_apply");
                Intrinsics.checkNotNullParameter(fentetixDetailsViewModel, "this$0");
                mediator.setValue(fentetixDetailsViewModel.getVisibility());
                return;
            }
            case 2: {
                // Here the view model is the target and the mediator the owner, the reverse of
                // kinds 1 and 4. The Boolean payload only acts as a trigger.
                DestinationViewModel chooseDestinationViewModel = (ChooseDestinationViewModel)this.target;
                MediatorLiveData mediator = (MediatorLiveData)this.owner;
                object = (Boolean)object;
                Intrinsics.h(chooseDestinationViewModel, "this$0");
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                chooseDestinationViewModel.fillTitle(mediator);
                return;
            }
            case 3: {
                // Same wiring as kind 2, for the pickup view model.
                DestinationViewModel choosePickupViewModel = (ChoosePickupViewModel)this.target;
                MediatorLiveData mediator = (MediatorLiveData)this.owner;
                object = (Boolean)object;
                Intrinsics.h(choosePickupViewModel, "this$0");
                Intrinsics.checkNotNullParameter(mediator, "$this_apply");
                choosePickupViewModel.fillTitle(mediator);
                return;
            }
            case 4: {
                MediatorLiveData mediator = (MediatorLiveData)this.target;
                PlacePickerViewModel placePickerViewModel = (PlacePickerViewModel)this.owner;
                // The field mode is only cast. Each change sets the mediator to
                // canSubmitDestination's current answer.
                object = (Object)((PlacePickerViewModel.FieldMode)object);
                Intrinsics.h(mediator, "$this_apply");
                Intrinsics.checkNotNullParameter(placePickerViewModel, "this$0");
                mediator.setValue(placePickerViewModel.canSubmitDestination());
                return;
            }
            default: {
                // Handles every kind other than 0 to 4. The Boolean payload is not read, and a
                // null payment method turns the change into a no-op.
                PaymentMethod paymentMethod = (PaymentMethod)this.target;
                PaymentMethodsAdapter paymentMethodsAdapter = (PaymentMethodsAdapter)this.owner;
                object = (Boolean)object;
                Intrinsics.h(paymentMethodsAdapter, "this$0");
                if (paymentMethod == null) {
                    return;
                }
                paymentMethodsAdapter.listener.onMethodDetails(paymentMethod);
            }
        }
    }
}
