/*
 * Contract for turning an Android Intent into a Task that yields a SessionWrapper.
 */
package app.intent;

import com.google.android.gms.tasks.Task;

import android.content.Intent;

public abstract class IntentResolver {
    public abstract Task<SessionWrapper> resolve(Intent intent);
}
