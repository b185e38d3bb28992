/*
 * Handles the codes that the camera analyzer finds, acting as a one-argument Kotlin function that
 * may start a ride through the activity's RideStartViewModel.
 */
package com.dalsalin.client.ui.main.fentetix.options.scan;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ride.RideStartViewModel;

import com.google.mlkit.vision.barcode.common.Barcode;

public final class ScanBarcodeHandler extends Lambda<Unit> implements Function1<List<? extends Barcode>, Unit> {
    public ScanBarcodeHandler(ScanActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final ScanActivity activity;

    // Starts a ride with the first detected code, unless a ride is already starting
    // or the same code is already being processed.
    @Override
    public Unit invoke(List<? extends Barcode> barcodes) {
        if (barcodes != null) {
            ScanActivity activity = this.activity;
            // getOrNull turns an empty list into null, so a frame with no codes is ignored.
            Barcode barcode = (Barcode) CollectionsKt.getOrNull(barcodes, 0);
            // A null starting value counts as not starting. The code check skips repeated frames
            // of the same code: if code already holds "X", a new "X" is ignored, while "Y" with
            // starting false goes on to startRide.
            if (barcode != null
                    && !Objects.equals(((RideStartViewModel) activity.viewModelInstance()).starting.getValue(), Boolean.TRUE)
                    && !Objects.equals(barcode.getDisplayValue(), ((RideStartViewModel) activity.viewModelInstance()).code.getValue())) {
                String displayValue = barcode.getDisplayValue();
                // An empty or null display value never starts a ride.
                if (displayValue != null && displayValue.length() > 0) {
                    RideStartViewModel.startRide$default((RideStartViewModel) activity.viewModelInstance(), barcode.getDisplayValue(), null, 2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
