package auth2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** protobuf-lite's Internal constants as the auth messages name them: DEFAULT_CHARSET is UTF-8. */
public final class Encoding {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private Encoding() {
    }
}
