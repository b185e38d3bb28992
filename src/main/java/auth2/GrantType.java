/*
 * Grant types whose toString returns the wire value, for example REFRESH_TOKEN becomes
 * "refresh_token".
 */
package auth2;

public enum GrantType {
	REFRESH_TOKEN("refresh_token"),
	AUTHORIZATION_CODE("authorization_code");
	
	private final String value;

	GrantType(String str) {
		this.value = str;
	}

	@Override
	public final String toString() {
		return this.value;
	}
}
