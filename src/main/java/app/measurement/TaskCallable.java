/*
 * Runs one of two jobs chosen by mode when called. Mode 0 builds a map describing a stored app for
 * a Provider: platform, package name and a fixed version, plus version details when the app store
 * has a record. Any other mode queues a messaging intent in a shared ServiceRegistry, starts the
 * app's own service for MESSAGING_EVENT and returns an int status code.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.util.Log;

import messaging.MessagingConstants;
import messaging.ServiceRegistry;
import messaging.ServiceStarter;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public Object second;
    public Object first;
    public final int mode;

    @Override
    public final Object call() {
        switch (mode) {
            case 0:
                Provider provider = (Provider) this.first;
                String appId = (String) this.second;
                AppStore appStore = provider.storage.appStore;
                // Throws if the provider's storage has no app store. A null AppInfo is allowed and
                // just omits the version keys below.
                Checks.requireNonNull(appStore);
                AppInfo appInfo = appStore.getAppInfo(appId);
                HashMap result = new HashMap();
                result.put("platform", "android");
                result.put("package_name", appId);
                ((AppMeasurement) provider.app).config.initialize();
                result.put("gmp_version", 46000L);
                if (appInfo != null) {
                    String versionName = appInfo.getVersionName();
                    // A null version name is omitted rather than stored as null. The version code
                    // and dynamite version are always added when the record exists.
                    if (versionName != null) {
                        result.put("app_version", versionName);
                    }

                    result.put("app_version_int", appInfo.getVersionCode());
                    result.put("dynamite_version", appInfo.getDynamiteVersion());
                }

                return result;
            default:
                // FirebaseMessaging start service call
                Context context = (Context) this.first;
                Intent intent = (Intent) this.second;
                Object lock = MessagingConstants.value;
                ServiceRegistry registry = ServiceRegistry.getInstance();
                // The incoming intent is only queued in the shared registry. The service is
                // started with a separate MESSAGING_EVENT intent limited to this app's package,
                // with no extras added.
                registry.pendingIntents.offer(intent);
                Intent serviceIntent = new Intent("com.google.firebase.MESSAGING_EVENT");
                serviceIntent.setPackage(context.getPackageName());
                String serviceName = null;
                // The service name is resolved and cached under the registry's lock. A failed
                // resolution leaves the cache null, so the next call tries again.
                synchronized (registry) {
                    if (registry.cachedServiceName == null) {
                        ResolveInfo resolveInfo = context.getPackageManager().resolveService(serviceIntent, 0);
                        if (resolveInfo != null) {
                            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                            if (serviceInfo != null) {
                                // Only a service that is declared in this app's own package and
                                // has a name is used. Otherwise nothing is cached, and the intent
                                // keeps only its package, not a class.
                                if (context.getPackageName().equals(serviceInfo.packageName) && serviceInfo.name != null) {
                                    // Names starting with '.' are relative to the package: package
                                    // "a.b" with ".Svc" becomes "a.b.Svc".
                                    if (serviceInfo.name.startsWith(".")) {
                                        String packagePrefix = String.valueOf(context.getPackageName());
                                        String relativeName = String.valueOf(serviceInfo.name);
                                        if (relativeName.length() != 0) {
                                            serviceName = packagePrefix.concat(relativeName);
                                        } else {
                                            serviceName = new String(packagePrefix);
                                        }
                                    } else {
                                        serviceName = serviceInfo.name;
                                    }
                                    registry.cachedServiceName = serviceName;
                                } else {
                                    String servicePackage = serviceInfo.packageName;
                                    String className = serviceInfo.name;
                                    int packageLength = String.valueOf(servicePackage).length();
                                    int nameLength = String.valueOf(className).length();
                                    int capacity = packageLength + 94 + nameLength;
                                    StringBuilder message = new StringBuilder(capacity);
                                }
                            }
                        }
                    } else {
                        serviceName = registry.cachedServiceName;
                    }
                }

                if (serviceName != null) {
                    if (Log.isLoggable("FirebaseMessaging", 3) && serviceName.length() != 0) {
                        "Restricting intent to a specific service: ".concat(serviceName);
                    }

                    serviceIntent.setClassName(context.getPackageName(), serviceName);
                }

                try {
                    // Foreground callers use Context.startService; in the background,
                    // ServiceStarter.startService is used instead.
                    ComponentName component = !registry.isInBackground(context) ? context.startService(serviceIntent) : ServiceStarter.startService(context, serviceIntent);
                    // Returns -1 when a component was started and 404 when startService returned
                    // null. It returns 401 on SecurityException and 402 on IllegalStateException.
                    return component == null ? 404 : -1;
                } catch (SecurityException e) {
                    return 401;
                } catch (IllegalStateException e) {
                    "Failed to start service while in background: ".concat(e.toString());
                    return 402;
                }
        }
    }

    public TaskCallable(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

}
