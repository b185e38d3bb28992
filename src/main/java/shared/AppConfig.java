package shared;

import android.os.Bundle;

/**
 * The settings the measurement library is started with (its initialization parameters), as AppInfo
 * reads them: the package, app instance id and version, whether data collection is on, the first
 * open time, the raw origin and the defaults bundle.
 */
public final class AppConfig {
    public String packageName;
    public String appInstanceId;
    public String appVersion;
    public boolean dataCollectionEnabled = true;
    public long firstOpenTime;
    public String rawOrigin;
    public Bundle defaultValues;
}
