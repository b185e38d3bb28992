package api.request;

import java.util.Map;

/**
 * Subclassing keeps the Map type argument readable at runtime despite erasure.
 */
public final class MapTypeToken extends te.a_2<Map<String, ? extends String>> {
}
