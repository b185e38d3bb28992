package wp;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Retrofit's HttpException under the name the first commit uses. Retrofit throws its own class,
 * so callers test for and read HttpException itself.
 */
public class HttpError extends HttpException {

    public HttpError(Response<?> response) {
        super(response);
    }
}
