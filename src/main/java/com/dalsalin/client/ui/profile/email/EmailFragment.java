/*
 * Shows the email form and wires it to an EmailViewModel built from the "email" navigation
 * argument. The view model is lazy, so the arguments are read on the first getViewModel call,
 * which both initAction and observeViewModel make. observeViewModel attaches observers for the
 * result, submit and skip events to the view's lifecycle.
 */
package com.dalsalin.client.ui.profile.email;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavArgsLazy;

import app.ui.fragment.BaseFragment;

import com.dalsalin.client.R;

import app.databinding.FormBinding;

import emailinput.EmailEventObserver;
import email.EmailFragmentArgs;
import emailinput.EmailObserver;
import email.EmailViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.ui.BooleanLiveData;

import app.ui.fragment.BaseViewModel;

public final class EmailFragment extends BaseFragment {
    public static final int COMPANION = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Reads EmailFragmentArgs from the bundle that EmailFragmentArguments returns. Reading it
     * while the fragment has no arguments throws IllegalStateException.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EmailFragmentArgs.class),
            new EmailFragmentArguments(this));
    public final int layoutId;
    /**
     * Holds one EmailViewModel per fragment instance, created on first access.
     */
    public final Lazy viewModel;
    public final Function0<Unit> initAction;

    @Override
    public BaseViewModel getViewModel() {
        return (EmailViewModel) this.viewModel.getValue();
    }

    @Override
    public void observeViewModel() {
        BooleanLiveData resultEvent = ((EmailViewModel) this.getViewModel()).resultEvent;
        // The view lifecycle owner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        resultEvent.observe(owner, new EmailObserver(this, 0));
        BooleanLiveData submitEvent = ((EmailViewModel) this.getViewModel()).submitEvent;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        submitEvent.observe(owner2, new EmailEventObserver(this, 0));
        BooleanLiveData skipEvent = ((EmailViewModel) this.getViewModel()).skipEvent;
        LifecycleOwner owner3 = this.getViewLifecycleOwner();
        skipEvent.observe(owner3, new EmailObserver(this, 1));
    }

    public EmailFragment() {
        this.layoutId = R.layout.login__email_screen;
        this.viewModel = LazyKt.lazy(new Function0<EmailViewModel>() {
            @Override
            public EmailViewModel invoke() {
                // ProfileActivity.openOrders sends "" when the profile has no email, so this view
                // model can receive an empty string.
                String email = ((EmailFragmentArgs) EmailFragment.this.navArgs.getValue()).getEmail();
                return new EmailViewModel(email);
            }
        });
        this.initAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                final FormBinding binding = (FormBinding) EmailFragment.this.binding;
                if (binding != null) {
                    binding.setViewModel((EmailViewModel) EmailFragment.this.getViewModel());
                }
                return Unit.INSTANCE;
            }
        };
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * initAction serves as the refresh callback. It binds the view model into the form binding
     * only when that binding exists.
     */
    @Override
    public Function0<Unit> getRefreshCallback() {
        return this.initAction;
    }

    @Override
    public int getLayoutResId() {
        return this.layoutId;
    }
}
