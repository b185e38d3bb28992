/*
 * Gives Gson the Map<String, String> type BaseRequest.toMap parses into.
 */
package api.request;

import java.util.Map;

public final class MapTypeToken extends com.google.gson.reflect.TypeToken<Map<String, ? extends String>> {
}
