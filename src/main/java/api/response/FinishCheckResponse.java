package api.response;

/**
 * Reply to the check made before ending a fentetix ride (finish_check). Nothing in the app reads
 * its body yet, so it declares no fields; Gson skips whatever the server sends.
 */
public final class FinishCheckResponse {
}
