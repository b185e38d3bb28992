package auth2;

/** A Firebase Auth server response that fills itself from the response's JSON text. */
public interface JsonResponse {
    JsonResponse parseJson(String json) throws ResponseParseException;
}
