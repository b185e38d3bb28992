package app.renritor;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import app.ui.text.PlacePickerViewModel;

/**
 * A mediator's source observer (R8-merged, kind numbers the call site). Kind 3: the place picker's
 * destination text changed; the text itself is not used, the mediator gets whether the
 * destination can be submitted now (PlacePickerViewModel.canSubmitDestination).
 */
public final class MediatorObserverAdapter implements Observer<Object> {
    public final MediatorLiveData<Boolean> mediator;
    public final Object owner;
    public final int kind;

    public MediatorObserverAdapter(MediatorLiveData<Boolean> mediator, Object owner, int kind) {
        this.mediator = mediator;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.mediator.setValue(((PlacePickerViewModel) this.owner).canSubmitDestination());
    }
}
