package androidx.appcompat.widget;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's store over one SharedPreferences file: strings as they are, objects as Gson JSON.
 */
public final class l_2 {
    public final SharedPreferences t;

    public l_2(SharedPreferences preferences) {
        this.t = preferences;
    }

    /** The object stored as JSON under key, or null when there is none. */
    public final <T> T r(String key, Class<T> type) {
        String json = t.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    /** The string under key, or "" when there is none. */
    public final String s(String key) {
        return t.getString(key, "");
    }

    public final void w(String key, Object value) {
        x(key, new Gson().toJson(value));
    }

    public final void x(String key, String value) {
        t.edit().putString(key, value).apply();
    }

    public final void A(String key) {
        t.edit().remove(key).apply();
    }
}
