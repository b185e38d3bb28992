package api.request;

import android.os.SystemClock;

import com.google.gson.Gson;

import h1.c_2;
import time.ServerClock;

import java.util.Map;

public class BaseRequest {
    // Local time corrected by the last server time sync, when there was one; transient keeps it out of the JSON
    public final transient long timestamp = ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis() : ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);

    /**
     * Each call builds its own Gson instance. The target map type comes from MapTypeToken.
     */
    public final Map<String, String> toMap() {
        Gson gson = new Gson();
        Object map = gson.fromJson(gson.toJsonTree(this), new MapTypeToken().getType());
        c_2.g(map, "gson.fromJson(gsonObject\u2026ng?>>() {\n        }.type)");
        return (Map) map;
    }
}
