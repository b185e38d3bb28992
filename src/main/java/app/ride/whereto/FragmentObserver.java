/*
 * Observer for WhereToFragment whose mode picks one of two reactions to a Boolean event. Mode 0
 * ignores the event value; when hail-nearby options are configured, it posts a DeferredTask on the
 * fragment's handler after the options' expiry delay. Any other mode forwards the value to the
 * view model's nearbyEnabled.
 */
package app.ride.whereto;

import androidx.lifecycle.z_2;

import com.dalsalin.client.ui.main.ride.flow.where_to.WhereToFragment;

import deferred.DeferredTask;

import lm.HostFragment;

import fentetix.HailNearbyOptions;

import app.booking.state.AppConfig;

public final class FragmentObserver implements z_2 {
        public final int mode;
        public final  WhereToFragment fragment;

        public FragmentObserver(WhereToFragment fragment, int mode) {
            this.mode = mode;
            this.fragment = fragment;
        }

        // mode selects which of the fragment's observers this instance stands for
        @Override
        final public void d(final Object event) {
            switch (mode) {
                case 0:
                    WhereToFragment this$0 = fragment;
                    Boolean t = (Boolean) event;

                    int defaultIndex = WhereToFragment.DEFAULT_INDEX;

                    AppConfig appConfig = AppConfig.instance;
                    HailNearbyOptions options = AppConfig.hailNearbyOptions.getValue();
                    // With no options nothing is scheduled. postDelayed reads the getExpiresIn
                    // value as milliseconds.
                    if (options != null) {
                        this$0.handler.postDelayed(new DeferredTask(options, this$0, 5), options.getExpiresIn());
                    }

                    return;
                default:
                    // Assumes the fragment's view model is a WhereToViewModel; the cast throws
                    // otherwise.
                    HostFragment hostFragment = fragment;
                    Boolean t2 = (Boolean) event;

                    int index = WhereToFragment.DEFAULT_INDEX;
                    ((WhereToViewModel) hostFragment.getViewModel()).nearbyEnabled.l(t2);
                    return;
            }
        }
    }
