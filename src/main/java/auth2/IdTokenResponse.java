/*
 * Parses a JSON response body into idToken and refreshToken, then returns this same object.
 */
package auth2;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements JsonResponse {
	public String idToken;
	public String refreshToken;

	@Override
	public final JsonResponse parseJson(String str) throws ResponseParseException {
		try {
			JSONObject jSONObject = new JSONObject(str);
			// Absent fields become null instead of causing a failure, while a null or malformed
			// body is rethrown through ParseErrors together with the raw text.
			this.idToken = jSONObject.optString("idToken", null);
			this.refreshToken = jSONObject.optString("refreshToken", null);
			return this;
		} catch (JSONException | NullPointerException e) {
			throw errors.ParseErrors.create(e, "", str);
		}
	}
}
