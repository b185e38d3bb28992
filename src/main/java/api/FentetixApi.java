package api;

/**
 * The fentetix (micromobility) endpoints under the name the ride-start screen creates its service
 * with; they are the ones UmobilityApi declares.
 */
public interface FentetixApi extends UmobilityApi {
}
