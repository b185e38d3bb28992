package emailinput;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.profile.email.EmailFragment;

import email.EmailFragmentListener;

/**
 * The email screen's way out, for the host (an EmailFragmentListener): kind 0 goes back, any other
 * kind (the skip link) goes on without saving.
 */
public final class EmailObserver implements Observer<Boolean> {
    public final EmailFragment fragment;
    public final int kind;

    public EmailObserver(EmailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        if (!(fragment.getActivity() instanceof EmailFragmentListener)) {
            return;
        }
        EmailFragmentListener listener = (EmailFragmentListener) fragment.getActivity();
        if (kind == 0) {
            listener.onBack();
        } else {
            listener.onContinue();
        }
    }
}
