/*
 * Decides whether a stored TokenRecord needs replacing, and treats a missing token or one expiring
 * within the next hour as expired. A lazily created shared instance wraps the shared Clock, and
 * the current time comes from the system clock in seconds.
 */
package auth.token;

import android.text.TextUtils;

import store.TokenRecord;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenValidator {
  public static TokenValidator instance;
  public static final long REFRESH_WINDOW_SECONDS = TimeUnit.HOURS.toSeconds(1L);
  /**
   * Matches exactly 39 characters: a leading A followed by 38 letters, digits, underscores or
   * hyphens.
   */
  public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
  public final Clock cache;

  public TokenValidator(Clock cache) {
    this.cache = cache;
  }

  public long currentTimeMillis() {
    Objects.requireNonNull(cache);
    return System.currentTimeMillis();
  }

  public long currentTimeSeconds() {
    return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
  }

  public static TokenValidator getInstance() {
    if (Clock.instance == null) {
      Clock.instance = new Clock(12);
    }
    Clock clock = Clock.instance;
    // Once instance is set it is returned as it is, so later calls never bring in a different
    // Clock.
    if (instance == null) {
      instance = new TokenValidator(clock);
    }
    return instance;
  }

  public boolean isExpired(TokenRecord cachedToken) {
    if (TextUtils.isEmpty(cachedToken.getToken())) {
      // Expired if no token is stored
      return true;
    }

    // Expiry is issuedAt plus expiresIn, in seconds. For example, issuedAt 1000 with expiresIn
    // 3600 gives 4600; at now 1500 the limit is 5100, so the token counts as expired.
    long tokenExpiresIn = cachedToken.getExpiresIn();

    // Expired if it will expire within the next hour
    return cachedToken.getIssuedAt() + tokenExpiresIn < currentTimeSeconds() + REFRESH_WINDOW_SECONDS;
  }
}
