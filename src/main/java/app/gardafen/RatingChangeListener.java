/*
 * Routes RatingBar changes to one of two owners chosen by kind: kind 0 feeds a
 * FareDetailsViewModel's rating, and any other kind stores the value on a RatingDialog. owner must
 * be of the type its kind expects, or the cast throws ClassCastException.
 */
package app.gardafen;

import android.widget.RatingBar;

import rating.RatingDialog;
import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int kind;
    public final Object owner;

    public RatingChangeListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.RatingBar.OnRatingBarChangeListener
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (this.kind) {
            case 0:
                FareDetailsViewModel fareDetailsViewModel = (FareDetailsViewModel) this.owner;
                h1.c_2.h(fareDetailsViewModel, "this$0");
                // Changes made from code are ignored, and a user's 3.5 stars is stored as 3.
                if (fromUser) {
                    fareDetailsViewModel.rating.setValue(Integer.valueOf((int) rating));
                    return;
                }
                return;
            default:
                RatingDialog ratingHolder = (RatingDialog) this.owner;
                h1.c_2.h(ratingHolder, "this$0");
                ratingHolder.rating = rating;
                return;
        }
    }
}
