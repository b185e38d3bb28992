/*
 * Copies a checkbox's checked state into the view model's consentChecked LiveData.
 */
package login;

import android.widget.CompoundButton;

import h1.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final PhoneViewModel viewModel;
	public CheckedChangeListener(PhoneViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onCheckedChanged(CompoundButton ignoredView, boolean isChecked) {
		Intrinsics.checkNotNullParameter(viewModel, "this$0");
		// A value is written only when it differs, so consentChecked observers are not notified
		// again with the value they already hold.
		if(!Intrinsics.areEqual(Boolean.valueOf(isChecked), viewModel.consentChecked.getValue())) {
			viewModel.consentChecked.setValue(Boolean.valueOf(isChecked));
		}
	}
}
