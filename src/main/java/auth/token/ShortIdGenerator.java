/*
 * Produces a random 22-character URL-safe Base64 identifier from a UUID whose first byte has its
 * high nibble forced to 0111.
 */
package auth.token;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public class ShortIdGenerator {
  public static final byte VERSION_BITS = Byte.parseByte("01110000", 2);
  public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

  public String generate() {
    UUID uuid = UUID.randomUUID();

    byte[] bytes = new byte[17];
    ByteBuffer bb = ByteBuffer.wrap(bytes);
    bb.putLong(uuid.getMostSignificantBits());
    bb.putLong(uuid.getLeastSignificantBits());

    bytes = bb.array();

    // The 17th byte repeats the original first byte. Seventeen bytes encode to 23 unpadded
    // characters, and cutting to 22 keeps 132 bits, so only this byte's high nibble reaches the
    // output.
    bytes[16] = bytes[0];

    // Keep the low nibble of the first byte and set its high bits to 0111
    bytes[0] = (byte) (bytes[0] & LOW_NIBBLE_MASK | VERSION_BITS);

    String b64string = new String(Base64.encode(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset());
    return b64string.substring(0,22);
  }
}
