package emailinput;

import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.profile.email.EmailFragment;

import email.EmailFragmentListener;

/** The email was saved: the host (an EmailFragmentListener) goes on to its next step. */
public final class EmailEventObserver implements Observer<Boolean> {
    public final EmailFragment fragment;
    public final int kind;

    public EmailEventObserver(EmailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Boolean value) {
        if (fragment.getActivity() instanceof EmailFragmentListener) {
            ((EmailFragmentListener) fragment.getActivity()).onContinue();
        }
    }
}
