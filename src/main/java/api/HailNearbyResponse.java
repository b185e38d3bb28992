package api;

/**
 * The hail-nearby reply as the where-to screen's coroutine takes it: it only tells whether a reply
 * came. The body the API returns is api.response.HailNearbyResponse, which extends this.
 */
public class HailNearbyResponse {
}
