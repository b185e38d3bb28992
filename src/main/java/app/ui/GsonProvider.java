/*
 * Holds one Gson instance, built once when the class loads, with HTML escaping turned off so that
 * characters such as < and = stay as written in JSON output.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonProvider {
    public static final GsonProvider NONE = null;
    public static final Gson gson;

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
    }
}
