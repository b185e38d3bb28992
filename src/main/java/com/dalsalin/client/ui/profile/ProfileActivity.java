/*
 * Hosts the profile flow's navigation graph in fragment_container and moves between the profile,
 * name input and email screens when its fragments call back through the listener methods. Several
 * callbacks read the shared BookingUiState.profile value to build navigation arguments, putting ""
 * in place of a missing profile, name or email. observeViewModel must run initAction first,
 * because that call creates topBarViewModel before the top bar is configured. When the activity is
 * launched with the "input" extra set to true, onCreate may set cardSection or promoSection to
 * true. The cardSection observer registered in observeViewModel then opens name input through
 * showProgress.
 */
package com.dalsalin.client.ui.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ui.fragment.BaseViewModelActivity;

import app.login.code.OnStateChangeListener;

import com.dalsalin.client.R;

import app.databinding.ActionBarBinding;

import email.EmailFragmentListener;

import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;


import fentetix.UserProfile;

import app.ui.fragment.BaseViewModel;

import nameinput.NameInputListener;

import profile.ui.ProfileNavigationListener;
import profile.ui.ProfileNavigator;
import profile.ui.ProfileObserver;
import profile.ui.ProfileViewModel;

import app.booking.state.BookingUiState;

import app.form.FormViewModel;

public final class ProfileActivity extends BaseViewModelActivity implements ProfileNavigator,
        OnStateChangeListener, NameInputListener, EmailFragmentListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created inside initAction, so it stays null until observeViewModel has run that action.
     */
    public FormViewModel topBarViewModel;

    /**
     * Set in onCreate. The navigation methods dereference it, so none of them may run before
     * onCreate.
     */
    public NavController navController;

    public final int layoutId;

    /**
     * Returned by provideViewModel. It is created with new in the constructor, so a recreated
     * activity starts with a fresh instance whose LiveData is empty.
     */
    public final ProfileViewModel profileViewModel;

    /**
     * Binds the view models into the action bar binding and creates topBarViewModel. It is invoked
     * at the start of observeViewModel.
     */
    public final Function0<Unit> initAction;

    @Override
    public void hideProgress() {
        NavController navController = this.navController;
        LiveData profileState = BookingUiState.profile;
        UserProfile profile = (UserProfile) profileState.getValue();
        String lastName = "";
        String firstName;
        // The assignment sits inside the condition, so a null profile and a null first name both
        // leave firstName as "".
        if (profile == null || (firstName = profile.getFirstName()) == null) {
            firstName = "";
        }
        // The profile is read again for the last name. For example, a profile with first name
        // "Ann" and a null last name yields first_name "Ann" and last_name "".
        UserProfile profile2 = (UserProfile) profileState.getValue();
        if (profile2 != null) {
            String value = profile2.getLastName();
            if (value != null) {
                lastName = value;
            }
        }
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("first_name", firstName);
        arguments.put("last_name", lastName);
        Bundle bundle = new Bundle();
        // Both keys were put just above, so both checks pass and the bundle carries both strings.
        if (arguments.containsKey("first_name")) {
            bundle.putString("first_name", (String) arguments.get("first_name"));
        }
        if (arguments.containsKey("last_name")) {
            bundle.putString("last_name", (String) arguments.get("last_name"));
        }
        navController.navigate(R.id.action_profileFragment_to_nameInputFragment2, bundle);
    }

    @Override
    public void onBack() {
        // Goes through the dispatcher, so any registered back callbacks get the press before the
        // activity's default handling.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onEvent() {
        final NavController navController = this.navController;
        // The profile screen is opened with no arguments.
        navController.navigate(R.id.action_to_profileFragment, null);
    }

    /**
     * Same action and the same two arguments from the profile as hideProgress.
     */
    @Override
    public void showProgress() {
        NavController navController = this.navController;
        LiveData profileState = BookingUiState.profile;
        UserProfile profile = (UserProfile) profileState.getValue();
        String lastName = "";
        String firstName;
        if (profile == null || (firstName = profile.getFirstName()) == null) {
            firstName = "";
        }
        UserProfile profile2 = (UserProfile) profileState.getValue();
        if (profile2 != null) {
            String value = profile2.getLastName();
            if (value != null) {
                lastName = value;
            }
        }
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("first_name", firstName);
        arguments.put("last_name", lastName);
        Bundle bundle = new Bundle();
        if (arguments.containsKey("first_name")) {
            bundle.putString("first_name", (String) arguments.get("first_name"));
        }
        if (arguments.containsKey("last_name")) {
            bundle.putString("last_name", (String) arguments.get("last_name"));
        }
        navController.navigate(R.id.action_profileFragment_to_nameInputFragment2, bundle);
    }

    /** Opens the profile screen again, which shows the stored profile (onEvent). */
    public final void reloadProfile() {
        onEvent();
    }

    @Override
    public void onContinue() {
        final NavController navController = this.navController;
        navController.navigate(R.id.action_to_profileFragment, null);
    }

    @Override
    public BaseViewModel provideViewModel() {
        return profileViewModel;
    }

    @Override
    public void observeViewModel() {
        // This call must come first, because initAction creates topBarViewModel and the next lines
        // dereference it.
        getInitAction().invoke();
        final FormViewModel topBarViewModel = this.topBarViewModel;
        // Submit events go to ProfileObserver variant 0. Below this, every value posted to
        // cardSection, true or false, opens name input through showProgress, because the lambda
        // ignores the value.
        topBarViewModel.submitEvent.observe(this, new ProfileObserver(this, 0));
        final FormViewModel topBarViewModel2 = this.topBarViewModel;
        topBarViewModel2.setEnabled(false);
        final FormViewModel topBarViewModel3 = this.topBarViewModel;
        topBarViewModel3.setErrorCode(R.drawable.back_icon);
        final FormViewModel topBarViewModel4 = this.topBarViewModel;
        topBarViewModel4.setLoading(true);
        ((ProfileViewModel) this.getViewModel()).cardSection.observe(this, section -> showProgress());
        ((ProfileViewModel) this.getViewModel()).promoSection.observe(this, new ProfileObserver(this, 1));
    }

    @Override
    public void onBackPressed() {
        NavController navController = this.navController;
        final NavDestination destination = navController.getCurrentDestination();
        // A null destination also falls through to the dispatcher. Only on the graph's profile
        // screen does a back press close the activity.
        if (destination != null && destination.getId() == R.id.profileFragment) {
            this.finish();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findNavController looks up fragment_container among the activity's views, so the content
        // view holding it must already be set when this runs.
        final NavController findNavController = androidx.navigation.Navigation.findNavController(this, R.id.fragment_container);
        this.navController = findNavController;
        // From here on, ProfileNavigationListener is told of each destination change.
        findNavController.addOnDestinationChangedListener(new ProfileNavigationListener(this));
        final Intent intent = this.getIntent();
        // The extra defaults to false when absent, and then neither section is touched.
        if (intent.getBooleanExtra("input", false)) {
            final ProfileViewModel profileViewModel = (ProfileViewModel) this.getViewModel();
            LiveData profileState = BookingUiState.profile;
            UserProfile profile = (UserProfile) profileState.getValue();
            MutableLiveData section;
            // A known user without a full name gets the name section, a missing email the email section
            if (profile != null && !profile.hasFullName()) {
                section = profileViewModel.cardSection;
            } else {
                UserProfile profile2 = (UserProfile) profileState.getValue();
                String email;
                if (profile2 == null) {
                    email = null;
                } else {
                    email = profile2.getEmail();
                }
                if (email != null && !StringsKt.isBlank(email)) {
                    return;
                }
                section = profileViewModel.promoSection;
            }
            // LiveData keeps this value, so an observer registered in observeViewModel receives it
            // even if it is registered after this line runs.
            section.setValue(Boolean.TRUE);
        }
    }

    @Override
    public void openOrders() {
        final NavController navController = this.navController;
        // A missing profile or email gives "", and EmailFragment passes that string on to its
        // EmailViewModel.
        UserProfile profile = BookingUiState.profile.getValue();
        String email = "";
        if (profile != null) {
            String value = profile.getEmail();
            if (value != null) {
                email = value;
            }
        }
        HashMap<String, Object> arguments = new HashMap<>();
        arguments.put("email", email);
        arguments.put("showSkip", false);
        Bundle bundle = new Bundle();
        if (arguments.containsKey("email")) {
            bundle.putString("email", (String) arguments.get("email"));
        }
        if (arguments.containsKey("showSkip")) {
            bundle.putBoolean("showSkip", (Boolean) arguments.get("showSkip"));
        }
        navController.navigate(R.id.action_profileFragment_to_emailFragment2, bundle);
    }

    /**
     * On true, opens the name input through the code-input action, taking names from the
     * profile. Missing names become "". On false, returns to
     * the profile screen.
     */
    @Override
    public void onStateChanged(final boolean granted) {
        if (granted) {
            final NavController navController = this.navController;
            LiveData profileState = BookingUiState.profile;
            UserProfile profile = (UserProfile) profileState.getValue();
            String lastName = "";
            String firstName;
            if (profile == null || (firstName = profile.getFirstName()) == null) {
                firstName = "";
            }
            UserProfile profile2 = (UserProfile) profileState.getValue();
            if (profile2 != null) {
                String value = profile2.getLastName();
                if (value != null) {
                    lastName = value;
                }
            }
            HashMap<String, Object> arguments = new HashMap<>();
            arguments.put("first_name", firstName);
            arguments.put("last_name", lastName);
            Bundle bundle = new Bundle();
            if (arguments.containsKey("first_name")) {
                bundle.putString("first_name", (String) arguments.get("first_name"));
            }
            if (arguments.containsKey("last_name")) {
                bundle.putString("last_name", (String) arguments.get("last_name"));
            }
            navController.navigate(R.id.action_codeInputFragment_to_nameInputFragment, bundle);
        }
        else {
            final NavController navController2 = this.navController;
            navController2.navigate(R.id.action_to_profileFragment, null);
        }

    }

    public ProfileActivity() {
        new LinkedHashMap<>();
        this.layoutId = R.layout.profile__activity;
        this.profileViewModel = new ProfileViewModel();
        this.initAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The binding may still be null here. In that case the items are not bound, but
                // topBarViewModel is still created.
                final ActionBarBinding binding = (ActionBarBinding) ProfileActivity.this.binding;
                if (binding != null) {
                    binding.setItems((ProfileViewModel) ProfileActivity.this.getViewModel());
                }
                ProfileActivity activity = ProfileActivity.this;
                // Taken from ViewModelProvider with FormViewModel.Factory, so it is scoped to this
                // activity and the same instance comes back after recreation.
                activity.topBarViewModel = new ViewModelProvider(activity, new FormViewModel.Factory()).get(FormViewModel.class);
                final ActionBarBinding binding2 = (ActionBarBinding) ProfileActivity.this.binding;
                if (binding2 != null) {
                    binding2.setModel(ProfileActivity.this.topBarViewModel);
                }
                return Unit.INSTANCE;
            }
        };
    }

    /**
     * Launches without extras, so onCreate's "input" branch does not run.
     */
    public static final void start(final Activity activity) {
        activity.startActivity(new Intent(activity, ProfileActivity.class));
    }

    public Function0<Unit> getInitAction() {
        return this.initAction;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }
}
