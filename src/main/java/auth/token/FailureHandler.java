/*
 * A two-method callback that takes either an exception or a TokenRecord and answers each with a
 * boolean.
 */
package auth.token;

import store.TokenRecord;

public interface FailureHandler {
    boolean handleException(Exception exception);

    boolean handleResponse(TokenRecord entry);
}
