package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import oo.j_2;
import no.a_2;
import co.q_2;

public final class SplashFlagAction extends j_2 implements a_2 {
    public final SplashFragment fragment;

    @Override
    public Object f() {
        // Only posts true on resetEvent; observers of that event do the work.
        SplashFragment.viewModelOf(this.fragment).resetEvent.l(Boolean.TRUE);
        return q_2.a;
    }

    public SplashFlagAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
