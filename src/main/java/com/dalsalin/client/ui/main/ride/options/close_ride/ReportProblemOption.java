/*
 * A zero-argument Kotlin function object whose invoke builds a new ImageModel each call, pairing
 * the close icon with the report-a-problem label.
 */
package com.dalsalin.client.ui.main.ride.options.close_ride;

import com.dalsalin.client.R;

import images.ImageModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReportProblemOption extends Lambda<ImageModel> implements Function0<ImageModel> {
    /**
     * One shared instance, so it can be passed as a lazy initializer without allocating.
     */
    public static final ReportProblemOption INSTANCE = new ReportProblemOption();

    public final ImageModel invoke() {
        return new ImageModel(R.drawable.close_icon, R.string.label_report_a_problem);
    }

    public ReportProblemOption() {
        super(0);
    }
}
