/*
 * Drives the resend label. Every second it writes the label_no_code string with the remaining time
 * into the view model's resendLabel. When time runs out it writes the plain string and sets
 * isTimedOut to TRUE.
 */
package app.login.code;

import android.os.CountDownTimer;

import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import kotlin.jvm.internal.Intrinsics;

public final class ResendTimer
extends CountDownTimer {
    public final CodeViewModel viewModel;

    @Override
    public void onFinish() {
        MutableLiveData<String> mutableLiveData = this.viewModel.resendLabel;
        String string = App.getInstance().getString(R.string.label_no_code);
        mutableLiveData.setValue(string);
        this.viewModel.isTimedOut.setValue(Boolean.TRUE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 75,400 ms left gives 75 s, so 1 minute and 15 seconds and the suffix " (1:15)";
        // 9,000 ms gives no minutes part and " (09)".
        long seconds = millisUntilFinished / 1000L;
        long secondsPerMinute = 60L;
        long minutes = seconds / secondsPerMinute;
        long restSeconds = seconds % secondsPerMinute;
        String minutesPart = minutes == 0L ? "" : minutes + ":";
        String secondsPart = restSeconds < 10L ? Intrinsics.stringPlus("0", Long.valueOf(restSeconds)) : String.valueOf(restSeconds);
        MutableLiveData<String> mutableLiveData = this.viewModel.resendLabel;
        String string = App.getInstance().getString(R.string.label_no_code);
        mutableLiveData.setValue(string + " (" + minutesPart + secondsPart + ")");
    }

    public ResendTimer(CodeViewModel codeViewModel, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.viewModel = codeViewModel;
    }
}
