/*
 * Screen for reporting a problem with a vehicle offer. navigateToReport packs category, booking
 * and vehicle strings into a Bundle and navigates. On arrival, navArgs reads them back through
 * ArgumentsSupplier, and the lazily built ReportProblemViewModel turns the category into a
 * ReportCategory and the vehicle JSON into an offer. A second FormViewModel, scoped to this
 * fragment, drives the surrounding chrome, which setupObservers configures. Both view models are
 * bound into the InputFormBinding by onReportSentAction.
 */
package com.dalsalin.client.ui.main.shared.report_problem;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import com.dalsalin.client.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import fentetix.MicroVehicleOffer;

import app.databinding.InputFormBinding;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.camera.ObserverDispatcher;

import app.ui.fragment.BaseFragment;

import lm.DriverListViewModel;

import app.report.ReportProblemViewModel;
import app.report.problem.ReportProblemCloseObserver;
import app.report.problem.ReportProblemFragmentArgs;
import app.report.problem.ReportCategory;
import app.form.FormViewModel;
import mapcluster.ClusterItemProvider;

public final class ReportProblemFragment extends BaseFragment implements ClusterItemProvider {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Parsed on first read from the fragment's argument bundle. Reading it before arguments exist
     * throws IllegalStateException from ArgumentsSupplier.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReportProblemFragmentArgs.class), new ArgumentsSupplier(this));
    /**
     * Built on the first getViewModel call, which is also the first read of navArgs through
     * ViewModelInitializer.
     */
    public final Lazy detailsLazy = LazyKt.lazy(new ViewModelInitializer());
    public final Lazy sharedViewModelLazy = LazyKt.lazy(new SharedViewModelInitializer());

    @Override
    public DriverListViewModel getViewModel() {
        return (ReportProblemViewModel) detailsLazy.getValue();
    }

    @Override
    public MicroVehicleOffer getOffer() {
        // The offer decoded from the vehicle argument; it is null when that argument was null.
        return ((ReportProblemViewModel) requireViewModel()).offer;
    }

    /** The offer under the name the navigator asks for. */
    @Override
    public MicroVehicleOffer getSelectedItem() {
        return getOffer();
    }

    @Override
    public void setupObservers() {
        // The observers use getViewLifecycleOwner, which throws when the fragment has no view, so
        // this must run between view creation and destruction.
        getSharedViewModel().showBackButton.l(true);
        getSharedViewModel().closeEvent.observe(getViewLifecycleOwner(), new ReportProblemCloseObserver(this, 1));
        getSharedViewModel().backButtonDrawable.l(R.drawable.back_icon);
        getSharedViewModel().showUserLocation.l(false);
        getSharedViewModel().titleText.setValue(i0(R.string.label_what_happened));
        ((ReportProblemViewModel) requireViewModel()).offerUpdate.e(getViewLifecycleOwner(), new ReportProblemCloseObserver(this, 0));
        ((ReportProblemViewModel) requireViewModel()).onPaused.e(getViewLifecycleOwner(), new ObserverDispatcher(this, 22));
    }

    /**
     * Marker moves are ignored on this screen.
     */
    @Override
    public void onItemMoved(MicroVehicleOffer offer, LatLng location) {
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }


    public final Function0<Unit> onReportSentAction = new ViewModelBinder();

    @Override
    public Function0<Unit> getOnViewCreated() {
        return onReportSentAction;
    }

    final class SharedViewModelInitializer extends Lambda implements Function0 {
        SharedViewModelInitializer() {
            super(0);
        }


        @Override
        public Object invoke() {
            ReportProblemFragment fragment = ReportProblemFragment.this;
            // With this fragment as owner, the provider returns the same FormViewModel on every
            // request for the fragment's lifetime, including across configuration changes.
            return (FormViewModel) new ViewModelProvider(fragment, new FormViewModel.Factory()).get(FormViewModel.class);

        }
    }

    final class ViewModelBinder extends Lambda implements Function0 {
        ViewModelBinder() {
            super(0);
        }

        @Override
        public Object invoke() {
            ReportProblemFragment fragment = ReportProblemFragment.this;
            InputFormBinding formBinding = (InputFormBinding) fragment.binding;
            if (formBinding != null) {
                formBinding.setPrimaryViewModel((ReportProblemViewModel) fragment.requireViewModel());
            }
            // The binding is read again before the second assignment; each assignment is skipped
            // while the binding is null.
            formBinding = (InputFormBinding) fragment.binding;
            if (formBinding != null) {
                formBinding.setSecondaryViewModel(fragment.getSharedViewModel());
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.main__report_problem_screen;
    }

    public final FormViewModel getSharedViewModel() {
        return (FormViewModel) sharedViewModelLazy.getValue();
    }

    public static final ReportProblemFragmentArgs getNavArgs(ReportProblemFragment fragment) {
        return (ReportProblemFragmentArgs) ((Lazy) fragment.navArgs).getValue();
    }

    /**
     * The category travels as rc.toString() and is decoded with valueOf, so the round trip works
     * only while toString returns the constant's name. A null toString result throws. Null booking
     * or vehicle values are still stored, so the bundle always holds all three keys. For example,
     * a null vehicle reaches ViewModelInitializer as null and yields a null offer.
     */
    public static final void navigateToReport(ReportCategory rc, String booking, String vehicle, NavController navController, int actionId) {
        String category = rc.toString();
        HashMap hashMap = new HashMap();
        if (category != null) {
            hashMap.put("category", category);
            hashMap.put("booking", booking);
            hashMap.put("vehicle", vehicle);
            ReportProblemFragmentArgs navArgs = new ReportProblemFragmentArgs(hashMap, null);
            Bundle args = new Bundle();
            if (navArgs.arguments.containsKey("category")) {
                args.putString("category", (String) navArgs.arguments.get("category"));
            }
            if (navArgs.arguments.containsKey("booking")) {
                args.putString("booking", (String) navArgs.arguments.get("booking"));
            }
            if (navArgs.arguments.containsKey("vehicle")) {
                args.putString("vehicle", (String) navArgs.arguments.get("vehicle"));
            }
            navController.navigate(actionId, args);
            return;
        }
        throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
    }

    final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            // valueOf throws IllegalArgumentException when the category matches no ReportCategory
            // name, and NullPointerException when it is null.
            ReportCategory cat = ReportCategory.valueOf(
                    ReportProblemFragment.getNavArgs(ReportProblemFragment.this).getCategory()
            );
            String booking = ReportProblemFragment.getNavArgs(ReportProblemFragment.this).getBooking();
            // The vehicle argument carries the offer as JSON.
            MicroVehicleOffer offer = new Gson().fromJson(
                    ReportProblemFragment.getNavArgs(ReportProblemFragment.this).getVehicle(),
                    MicroVehicleOffer.class);
            return new ReportProblemViewModel(cat, booking, offer);
        }
    }
}
