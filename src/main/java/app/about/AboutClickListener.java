/*
 * Click handler for the about screen that picks its action from type. Type 0 sends the click
 * through the activity's back-press dispatcher, so any registered back callbacks still run. Any
 * other value starts EntryPointActivity in a fresh task and finishes the about screen.
 */
package app.about;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.ui.about.AboutActivity;

public final class AboutClickListener implements View.OnClickListener {
    // Selects which click action runs.
    public final int type;
    public final AboutActivity activity;

    public AboutClickListener(final AboutActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;
        switch (type) {
            case 0: {
                ComponentActivity activity = this.activity;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                Activity activity = this.activity;
                Intent intent = new Intent(activity, EntryPointActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                intent.addFlags(268468224);
                activity.startActivity(intent);
                activity.finish();
                return;
            }
        }
    }
}
