/*
 * Parses a JSON token response into an id token, a refresh token and an expiry, passing each
 * string through StringUtils.normalize.
 */
package auth2;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;

public final class SecureTokenResponse implements JsonResponse {
	public String idToken;
	public long expiresIn;
	public String refreshToken;

	@Override
	public final JsonResponse parseJson(String str) throws ResponseParseException {
		try {
			JSONObject jSONObject = new JSONObject(str);
			this.idToken = StringUtils.normalize(jSONObject.optString("idToken", null));
			// The display name and email are normalized, but their results are discarded.
			StringUtils.normalize(jSONObject.optString("displayName", null));
			StringUtils.normalize(jSONObject.optString("email", null));
			this.refreshToken = StringUtils.normalize(jSONObject.optString("refreshToken", null));
			// A missing expiresIn defaults to 0, and a null or malformed body is rethrown through
			// ParseErrors.
			this.expiresIn = jSONObject.optLong("expiresIn", 0L);
			return this;
		} catch (JSONException | NullPointerException e) {
			throw errors.ParseErrors.create(e, "", str);
		}
	}
}
