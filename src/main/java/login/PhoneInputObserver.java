/*
 * Reacts to phone-login LiveData for PhoneInputFragment. In mode 0 it handles the end of a code
 * request: a stored codeResponse is sent as JSON to the code input screen, otherwise an error
 * dialog offers a retry through PhoneInputDialogListener. In the other mode, a true submit flag
 * starts the SMS retriever and then requests the code through PhoneInputSuccessListener.
 */
package login;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;


import h1.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class PhoneInputObserver implements Observer {

	public final int mode;
	public final PhoneInputFragment fragment;

	public PhoneInputObserver(PhoneInputFragment fragment, int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}

	// mode 0 reacts to the code request result, any other mode to the submit flag
	@Override
	public final void onChanged(Object t) {
		switch (mode) {
			case 0:
				{
					onCodeRequested(fragment, (Boolean) t);
				}
				break;
			default:
				{
					Boolean submit = (Boolean) t;
					Intrinsics.checkNotNullExpressionValue(submit, "it");
					if(submit) {
						Task<Void> task =
						SmsRetriever.getClient(fragment.requireActivity()).startSmsRetriever();
						PhoneInputSuccessListener listener = new PhoneInputSuccessListener(fragment);
						Executor executor = TaskExecutors.MAIN_THREAD;
						// Both callbacks run on the main thread. A failure is only printed, and the
						// code is then requested anyway.
						task.addOnSuccessListener(executor, listener);
						task.addOnFailureListener(executor, e -> { e.printStackTrace(); listener.onSuccess(null); });
					}

				}
				break;
		}
	}

	private static void onCodeRequested(PhoneInputFragment fragment, Boolean state) {
		Intrinsics.checkNotNullParameter(fragment, "this$0");
		// The emitted state is not used here; success is judged only by whether codeResponse holds
		// a value.
		if(((PhoneViewModel) fragment.getViewModel()).codeResponse.getValue() != null) {
			NavController controller = NavHostFragment.findNavController(fragment);
			// The response reaches the next screen as a Gson JSON string under the bundle key
			// code_response.
			String json = new Gson().toJson(((PhoneViewModel) fragment.getViewModel()).codeResponse.getValue());
			// arguments of the navigation action to the code input screen
			HashMap<String, Object> arguments = new HashMap<>();
			if (json == null) {
				throw new IllegalArgumentException("Argument \"code_response\" is marked as non-null but was passed a null value.");
			}
			arguments.put("code_response", json);
			Bundle bundle = new Bundle();
			if (arguments.containsKey("code_response")) {
				bundle.putString("code_response", (String) arguments.get("code_response"));
			}
			controller.navigate(R.id.action_phoneInputFragment_to_codeInputFragment, bundle);
		} else if (!fragment.requireActivity().isFinishing()) {
			String message = fragment.getString(R.string.error_unknown);
			Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_unknown)");
			AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext())
					.setMessage(message)
					.setCancelable(false)
					.create();
			// -1 and -2 are the positive and negative buttons: OK dismisses the dialog and
			// requests the code again, Cancel only dismisses it, and setCancelable(false) stops
			// back from closing it.
			dialog.setButton(-1, fragment.getString(R.string.ok), new PhoneInputDialogListener(fragment));
			dialog.setButton(-2, fragment.getString(R.string.label_cancel), (d, which) -> d.dismiss());
			dialog.show();
		}
	}
}
