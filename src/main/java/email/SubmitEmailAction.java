/*
 * Callback bound to an EmailFragment that, when run, takes the fragment's view model through
 * HostFragment, casts it to EmailViewModel and calls submit; a view model of another type makes
 * the cast throw ClassCastException.
 */
package email;

import app.ui.host.HostFragment;
import com.dalsalin.client.ui.profile.email.EmailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitEmailAction extends Lambda implements Function0 {
    public final EmailFragment this$0;

    public SubmitEmailAction(EmailFragment $receiver) {
        super(0);
        this.this$0 = $receiver;

    }

    public final Object invoke() {
        ((EmailViewModel) ((HostFragment) this.this$0).getViewModel()).submit();
        return Unit.INSTANCE;
    }
}
