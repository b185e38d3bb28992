package auth;

import com.google.android.gms.tasks.Task;

/**
 * Provides an access token.
 */
public interface AuthProvider {
    /**
     * Returns the current token.
     *
     * @return the current token.
     */
    String getToken();

    /**
     * Registers the {@link TokenListener}.
     * @param listener the listener to notify about new tokens.
     */
    void setTokenListener(TokenListener listener);

    /**
     * Provides the latest token as a task result.
     */
    Task<String> observeToken();

    /**
     * A listener that will be called if a new token is available.
     */
    interface TokenListener {
        /**
         * Receives each new token; the listener is registered through setTokenListener.
         */
        void onToken(String token);
    }
}
