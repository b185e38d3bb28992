/*
 * Sets resetEvent to TRUE on the view model of the given splash fragment, looked up at each call.
 */
package app.splash;

import com.dalsalin.client.ui.intro.SplashFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import co.q_2;
import kotlin.Unit;

public final class SplashFlagAction extends Lambda<Unit> implements Function0<Unit> {
    public final SplashFragment fragment;

    @Override
    public Unit invoke() {
        SplashFragment.viewModelOf(this.fragment).resetEvent.setValue(Boolean.TRUE);
        return q_2.a;
    }

    public SplashFlagAction(SplashFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
