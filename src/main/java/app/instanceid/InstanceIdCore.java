/*
 * Holds a d_2 app together with its version info, two providers and settings, plus a c_2 store
 * built from app.a.
 */
package app.instanceid;

import d8.c_2;

import ic.d_2;

public class InstanceIdCore {
    public final d_2 app;
    public final AppVersionInfo appInfo;
    public final c_2 store;
    public final ee.b_2<oe.g_2> userAgentProvider;
    public final ee.b_2<be.d_2> heartBeatProvider;
    public final fe.d_2 settings;

    public InstanceIdCore(d_2 app, AppVersionInfo appInfo, ee.b_2<oe.g_2> userAgentProvider, ee.b_2<be.d_2> heartBeatProvider, fe.d_2 settings) {
        // app.a() is called before app.a is read, so the store is built only after that call; keep
        // this order.
        app.a();
        c_2 store = new c_2(app.a);
        this.app = app;
        this.appInfo = appInfo;
        this.store = store;
        this.userAgentProvider = userAgentProvider;
        this.heartBeatProvider = heartBeatProvider;
        this.settings = settings;
    }
}
