package api.response;

import qe.a_2;
import qe.c_2;

/**
 * Carries a rating and a tip value; only the rating is exposed through a getter.
 */
public final class TipRatingResponse extends ApiResponse {

    @c_2("rating")
    @a_2
    private float rating;

    @c_2("tip_value")
    @a_2
    private String tipValue;

    public final float getRating() {
        return this.rating;
    }
}
