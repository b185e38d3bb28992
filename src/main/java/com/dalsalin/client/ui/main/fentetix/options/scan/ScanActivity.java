/*
 * Runs a camera screen that scans a code to start a ride. On creation it checks the camera
 * permission and either starts the camera right away or asks for it; a denial ends the screen with
 * RESULT_CANCELED. Camera frames reach a lazily built BarcodeImageAnalyzer, which passes the found
 * codes to ScanBarcodeHandler. observeViewModel ties each of the RideStartViewModel's live streams
 * to this activity's lifecycle.
 */
package com.dalsalin.client.ui.main.fentetix.options.scan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dalsalin.client.R;

import lm.DriverListViewModel;

import app.databinding.CameraBinding;

import app.ui.BarcodeImageAnalyzer;
import app.ui.CameraPermission;
import app.ui.MessageView;
import app.ui.RequestCode;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import navigation.ActivityNavigator;

import app.scan.ScanActivityObserver;
import app.scan.ScanToggleObserver;

import app.ride.RideStartViewModel;

import app.ui.fragment.BaseViewModelActivity;

public final class ScanActivity extends BaseViewModelActivity implements MessageView {

    @Override
    public int getLayoutResId() {
        return layoutId;
    }

    @Override
    public void observeViewModel() {
        // Each stream gets its own observer. The two observer classes are told apart by the index
        // 0 to 2 passed with this activity.
        RideStartViewModel viewModel = (RideStartViewModel) viewModelInstance();
        viewModel.eventBus.observe(this, new ScanToggleObserver(this, 0));
        viewModel.failureEvents.observe(this, new ScanActivityObserver(this, 0));
        viewModel.loading.observe(this, new ScanToggleObserver(this, 1));
        viewModel.rideInfo.observe(this, new ScanActivityObserver(this, 1));
        viewModel.successEvents.observe(this, new ScanToggleObserver(this, 2));
        viewModel.reservationResult.observe(this, new ScanActivityObserver(this, 2));
    }

    public final int layoutId = R.layout.scan__activity;

    public final RideStartViewModel viewModel = new RideStartViewModel();

    @Override
    public DriverListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public DriverListViewModel provideViewModel() {
        return viewModel;
    }

    /**
     * Binding the model makes the layout's data-binding expressions read from the same
     * RideStartViewModel that the observers above watch.
     */
    public final Function0<Unit> viewInjector = new Function0<Unit>() {
        @Override
        public Unit invoke() {
            CameraBinding binding = (CameraBinding) ScanActivity.this.binding;
            if (binding != null) {
                binding.setViewModel((RideStartViewModel) viewModelInstance());
            }
            return Unit.INSTANCE;
        }
    };

    @Override
    public Function0<Unit> getViewInjector() {
        return viewInjector;
    }

    /**
     * The analyzer is built on the first getScanner call, and the binding is read only at that
     * moment. If the binding is still null then, the analyzer gets a null preview view, and the
     * lazy value is never rebuilt.
     */
    public final Lazy scannerLazy = LazyKt.lazy(new Function0<BarcodeImageAnalyzer>() {
        @Override
        public BarcodeImageAnalyzer invoke() {
            CameraBinding binding = (CameraBinding) ScanActivity.this.binding;
            return new BarcodeImageAnalyzer(ScanActivity.this,
                    binding == null ? null : binding.previewView,
                    ScanActivity.this, new ScanBarcodeHandler(ScanActivity.this)
            );
        }
    });

    public final BarcodeImageAnalyzer getScanner() {
        return (BarcodeImageAnalyzer) scannerLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With the permission already held, the granted path is entered directly. Otherwise the
        // result comes back through onRequestPermissionsResult.
        if (CameraPermission.INSTANCE.hasPermissions(this)) {
            showMessage("android.permission.CAMERA");
        } else {
            CameraPermission.INSTANCE.requestUngranted(this, null, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are matched to permissions by index, for example permissions [CAMERA] with
        // grants [PERMISSION_GRANTED] starts the camera. If the request is interrupted and both
        // arrays are empty, neither branch runs.
        for (int length = permissions.length, i = 0; i < length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                showMessage(permissions[i]);
            } else {
                showError(permissions[i]);
            }
        }
    }

    // Called when a permission is granted; the camera starts once CAMERA is available.
    @Override
    public void showMessage(String permission) {
        if (Objects.equals(permission, "android.permission.CAMERA")) {
            getScanner().startCamera();
        }
    }

    // Called when a permission is denied; the screen closes without a result.
    @Override
    public void showError(String permission) {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public static final void startScan(Activity activity) {
        // The screen is started for a result under RequestCode.SCAN, so the caller learns through
        // that request code how the scan ended.
        ActivityNavigator.startForResult(activity, new Intent(activity, ScanActivity.class), RequestCode.SCAN);
    }
}
