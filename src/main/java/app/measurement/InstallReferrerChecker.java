/*
 * Decides whether the installed store app is new enough to support install referrer, by comparing
 * its package version code against a fixed minimum. It logs and answers false when any step fails.
 */
package app.measurement;

import app.wrappers.PackageWrapper;
import app.wrappers.PackageWrappers;

public final class InstallReferrerChecker
{
    public final AppMeasurement app;
    
    public InstallReferrerChecker(final MeasurementEngine engine) {
        this.app = engine.appMeasurement;
    }
    
    /**
     * Returns false in three cases: when no package wrapper is available, when the lookup throws
     * (for example, because the package is not installed), or when the version code is below the
     * threshold.
     */
    public final boolean isPlayStoreCompatible() {
        boolean b = false;
        try {
            final PackageWrapper wrapper = PackageWrappers.of(this.app.context);
            if (wrapper == null) {
                this.app.logger().verboseLogger.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            // Install Referrer needs a minimum Play Store version code
            if (wrapper.context.getPackageManager().getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                b = true;
            }
            return b;
        }
        catch (Exception ex) {
            this.app.logger().verboseLogger.log("Failed to retrieve Play Store version for Install Referrer", (Object)ex);
            return false;
        }
    }
}
