/*
 * Binder interface through which clients log events, set and query user and conditional
 * properties, clear app data, end sessions, trigger uploads and read the app instance id. Most
 * calls carry a Callback that identifies the calling app, while the query methods take plain
 * string arguments instead. The includeInternal flag on the user-property queries controls whether
 * internally named properties are returned.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface
{
    void clearAppData(final Callback callback);
    
    List<ConditionalProperty> getConditionalUserProperties(final String first, final String second, final String third);
    
    List<ConditionalProperty> getConditionalUserPropertiesForApp(final String first, final String second, final Callback callback);
    
    List<UserProperty> getUserPropertiesForApp(final String first, final String second, final boolean includeInternal, final Callback callback);
    
    void initializeApp(final Callback callback);
    
    byte[] packageEventBytes(final EventData eventData, final String appId);
    
    List<UserProperty> queryUserProperties(final String first, final String second, final String third, final boolean includeInternal);
    
    void setConditionalUserProperty(final ConditionalProperty property, final Callback callback);
    
    void setDefaultEventParameters(final Bundle parameters, final Callback callback);
    
    void setUserProperty(final UserProperty property, final Callback callback);
    
    void batchUploadAnalyticsData(final Callback callback);
    
    void endSession(final Callback callback);
    
    void logEvent(final EventData eventData, final Callback callback);
    
    void logEventAt(final long timestamp, final String first, final String second, final String third);
    
    String getAppInstanceId(final Callback callback);
}
