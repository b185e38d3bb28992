package app.intent;

import tasks.Task;

import android.content.Intent;

/**
 * Turns an incoming Intent into an asynchronous task that yields a SessionWrapper.
 */
public abstract class IntentResolver {
    public abstract Task<SessionWrapper> resolve(Intent intent);
}
