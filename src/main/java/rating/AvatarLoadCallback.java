package rating;

import com.dalsalin.client.R;
import com.squareup.picasso.Callback;

import app.databinding.RatingItemBinding3;

/** The driver's photo in the rating dialog: a photo that does not load leaves the profile icon. */
public final class AvatarLoadCallback implements Callback {
    public final RatingItemBinding3 binding;

    public AvatarLoadCallback(RatingItemBinding3 binding) {
        this.binding = binding;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        binding.driverIcon.setImageResource(R.drawable.ic_profile);
    }
}
