/*
 * Holds the activity and a mutable input binding that the code dialog's show listener reads.
 */
package app.ride;

import android.app.Activity;

import app.databinding.TitleInputBaseBinding;

public final class CodeDialogContext {
    public final Activity activity;
    public TitleInputBaseBinding binding;

    public CodeDialogContext(Activity activity) {
        this.activity = activity;
    }
}
