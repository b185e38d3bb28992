/*
 * Holds an app's identity and data-collection settings, copied once from an optional AppConfig
 * when the object is built. Without a config, every copied field keeps its default:
 * dataCollectionEnabled is true, and the rest are null or zero.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import shared.AppConfig;

import java.util.Objects;

public final class AppInfo {
    public String appInstanceId;
    public final Context appContext;
    public String appVersion;
    /**
     * Starts true, so it stays true when no AppConfig is given.
     */
    public boolean dataCollectionEnabled = true;
    public long firstOpenTime;
    public final Long creationTimestamp;
    public Boolean dataCollectionDefault;
    public AppConfig config;
    public String packageName;
    public String rawOrigin;

    public AppInfo(Context context, AppConfig appConfig, Long timestamp) {
        Context applicationContext = context.getApplicationContext();
        // Throws NullPointerException with the message "null reference" if the context has no
        // application context.
        Objects.requireNonNull(applicationContext, "null reference");
        appContext = applicationContext;
        creationTimestamp = timestamp;
        if (appConfig != null) {
            config = appConfig;
            packageName = appConfig.packageName;
            appInstanceId = appConfig.appInstanceId;
            appVersion = appConfig.appVersion;
            dataCollectionEnabled = appConfig.dataCollectionEnabled;
            firstOpenTime = appConfig.firstOpenTime;
            rawOrigin = appConfig.rawOrigin;
            Bundle bundle = appConfig.defaultValues;
            if (bundle != null) {
                // This stays null when the config has no defaultValues bundle; if the bundle lacks
                // the key, it becomes true.
                dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
