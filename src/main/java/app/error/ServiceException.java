/*
 * Error type for service failures that only hands its message to BaseException.
 */
package app.error;

import errors.BaseException;

public class ServiceException extends BaseException {

    public ServiceException(String message) {
        super(message);
    }

}
