/*
 * Logs the result of a PixelCopy for a SurfaceView preview bitmap; the shared instance a holds no
 * state.
 */
package androidx.camera.view;

import android.view.PixelCopy;

import androidx.camera.core.Logger;

public final class m_2 implements PixelCopy.OnPixelCopyFinishedListener {
    public static final m_2 a = new m_2();

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        // PixelCopy reports success as 0; every other code is logged as an error.
        if (copyResult == 0) {
            Logger.d("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        } else {
            Logger.e("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + copyResult);
        }
    }
}
