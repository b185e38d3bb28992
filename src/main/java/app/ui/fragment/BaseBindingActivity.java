/*
 * Base for screens built on data binding: onCreate inflates the subclass's getLayoutId layout into
 * binding, ties it to this lifecycle and observes the shared AppConfig.configLiveData, and
 * onResume may open the intro through IntroGate.
 */
package app.ui.fragment;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.booking.state.AppConfig;
import app.booking.state.IntroGate;

import java.util.LinkedHashMap;

/**
 * Base activity with data binding
 */
public abstract class BaseBindingActivity<Tb extends ViewDataBinding> extends g.e_2 {

    public static final int DEFAULT_FLAGS = 0;
    public Tb binding;
    public final boolean resumeTrackingEnabled;

    public boolean isResumeTrackingEnabled() {
        return resumeTrackingEnabled;
    }

    public abstract int getLayoutId();

    public BaseBindingActivity() {
        new LinkedHashMap<>();
        resumeTrackingEnabled = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isResumeTrackingEnabled = isResumeTrackingEnabled();
        if (isResumeTrackingEnabled) {
            IntroGate introGate = IntroGate.INSTANCE;
            IntroGate.launchIntroIfNeeded(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An inflation failure is printed and reported to Crashlytics instead of crashing, which
        // leaves binding null for subclasses to handle.
        try {

            binding =
                    androidx.databinding.DataBindingUtil.setContentView(this, getLayoutId());

        } catch (Exception e) {
            e.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
        }

        ViewDataBinding viewDataBinding = binding;

        // The lifecycle owner lets LiveData used in the layout expressions update the views.
        if (viewDataBinding != null) {
            viewDataBinding.setLifecycleOwner(this);
        }

        AppConfig appConfig = AppConfig.INSTANCE;

        // Drops this activity's earlier config observers so that only one is registered for this
        // owner.
        AppConfig.configLiveData.removeObservers(this);

        LiveData appConfigLiveData =
                AppConfig.configLiveData;
        appConfigLiveData.observe(this, new CaseObserver(this, 1));
    }

}
