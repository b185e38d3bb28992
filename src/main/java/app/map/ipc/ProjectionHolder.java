/*
 * Declares a single call that returns the map's non-null r9.m_2 projection delegate.
 */
package app.map.ipc;

import android.os.IInterface;

import androidx.annotation.RecentlyNonNull;

public interface ProjectionHolder extends IInterface {
    @RecentlyNonNull()
    r9.m_2 getProjectionDelegate();
}
