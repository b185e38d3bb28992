/*
 * Observer whose type selects how ScanActivity reacts. Type 0 cancels and closes the screen. Type
 * 1 switches the camera torch from a Boolean value. Any other type shows an error dialog. Only
 * type 1 reads the observed value; the error case reads errorMessage from the view model at the
 * moment of the change.
 */
package app.scan;

import android.app.Activity;

import androidx.lifecycle.z_2;
import androidx.lifecycle.Observer;

import com.dalsalin.client.ui.main.fentetix.options.scan.ScanActivity;

import androidx.camera.core.Camera;

import app.ui.CameraController;

import app.ui.fragment.BaseViewModelActivity;

import app.ride.RideStartViewModel;

public final class ScanToggleObserver implements Observer<Object> {
    // Selects which observed value is handled.
    public final int type;
    public final ScanActivity activity;

    public ScanToggleObserver(final ScanActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object o) {
        final int type = this.type;
        switch (type) {
            case 0: {
                Activity activity = this.activity;
                // 0 is Activity.RESULT_CANCELED, so the caller receives a cancelled result.
                activity.setResult(0);
                activity.finish();
                return;
            }
            case 1: {
                // Switches the torch on or off when the camera has a flash unit.
                ScanActivity activity = this.activity;
                Boolean enabled = (Boolean) o;
                // The value is unboxed here, so it must be a non-null Boolean: true turns the
                // torch on and false turns it off.
                boolean booleanValue = enabled;
                CameraController controller = activity.getScanner();
                if (booleanValue) {
                    Camera camera = controller.camera;
                    // With no camera, or when it has no flash unit, the toggle is silently ignored.
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(true);
                    }
                } else {
                    Camera camera = controller.camera;
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        camera.getCameraControl().enableTorch(false);
                    }
                }
                return;
            }
            default: {
                ScanActivity activity = this.activity;
                // The dialog shows errorMessage's current value. ScanDismissAction is handed over
                // as the dialog's action; it clears errorMessage and finishes the activity.
                BaseViewModelActivity.showErrorDialog$default(activity, false, ((RideStartViewModel) activity.getViewModel()).errorMessage.getValue(), false, new ScanDismissAction(activity), 1, null);
                return;
            }
        }
    }
}
