/*
 * Turns a Status into an Exception; implementations choose the exception type.
 */
package api.task;

import com.google.android.gms.common.api.Status;

public interface StatusExceptionFactory {
    Exception createException(Status status);
}
