package email;

import app.ui.host.HostFragment;
import com.dalsalin.client.ui.profile.email.EmailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Submit callback that hands the fragment's email to EmailViewModel.submit(), which validates it.
 */
public final class SubmitEmailAction extends Lambda implements Function0 {
    public final EmailFragment this$0;

    public SubmitEmailAction(EmailFragment $receiver) {
        this.this$0 = $receiver;

        super(0);
    }

    public final Object invoke() {
        int defaultValue = EmailFragment.DEFAULT_VALUE;
        ((EmailViewModel) ((HostFragment) this.this$0).getViewModel()).submit();
        return Unit.INSTANCE;
    }
}
