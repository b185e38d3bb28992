package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base class for DetailBinding. It provides the basic structure for the generated binding.
 */
public abstract class DetailBinding3 extends ViewDataBinding {
    /**
     * The root layout of the detail view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Image view for displaying an avatar.
     */
    @NonNull
    public final ImageView avatarImage;

    /**
     * Text view for displaying the title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Text view for displaying the subtitle.
     */
    @NonNull
    public final TextView subtitleText;

    /**
     * Text view for displaying the price.
     */
    @NonNull
    public final TextView priceText;

    /**
     * Image view for displaying a thumbnail.
     */
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Button for an action.
     */
    @NonNull
    public final Button actionButton;

    /**
     * Image view for displaying a badge.
     */
    @NonNull
    public final ImageView badgeImage;

    /**
     * Text view for displaying a caption.
     */
    @NonNull
    public final TextView captionText;

    /**
     * Text view for displaying detailed information.
     */
    @NonNull
    public final TextView detailText;

    /**
     * Text view for displaying a summary.
     */
    @NonNull
    public final TextView summaryText;

    /**
     * Text view for displaying a date.
     */
    @NonNull
    public final TextView dateText;

    /**
     * Text view for displaying a time.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Image view for displaying a status icon.
     */
    @NonNull
    public final ImageView statusIcon;

    /**
     * Text view for displaying a status.
     */
    @NonNull
    public final TextView statusText;

    /**
     * Container for actions list.
     */
    @NonNull
    public final LinearLayout actionsLayout;

    /**
     * Text view for displaying a label.
     */
    @NonNull
    public final TextView labelText;

    /**
     * Text view for displaying a value.
     */
    @NonNull
    public final TextView valueText;

    /**
     * Text view for displaying a unit.
     */
    @NonNull
    public final TextView unitText;

    /**
     * Rating bar for displaying a rating.
     */
    @NonNull
    public final RatingBar ratingBar;

    /**
     * Button for a primary action.
     */
    @NonNull
    public final Button primaryButton;

    /**
     * Button for a secondary action.
     */
    @NonNull
    public final Button secondaryButton;

    /**
     * Text view for displaying an error message.
     */
    @NonNull
    public final TextView errorText;

    /**
     * Text view for displaying a note.
     */
    @NonNull
    public final TextView noteText;

    /**
     * Text view for displaying helpful information.
     */
    @NonNull
    public final TextView helperText;

    /**
     * Text view for displaying a footnote or additional information.
     */
    @NonNull
    public final TextView footnoteText;

    /**
     * Constructor for the DetailBinding. Views that this binding does not keep are passed but ignored.
     *
     * @param bindingComponent The binding component.
     * @param root The root view.
     * @param fieldCount The number of fields.
     * @param avatarImage The image view for displaying an avatar.
     * @param titleText The text view for displaying the title.
     * @param subtitleText The text view for displaying the subtitle.
     * @param thumbnailImage The image view for displaying a thumbnail.
     * @param priceText The text view for displaying the price.
     * @param actionButton The button for an action.
     * @param divider A view that is not kept by this binding.
     * @param badgeImage The image view for displaying a badge.
     * @param rootLayout The root layout of the detail view.
     * @param captionText The text view for displaying a caption.
     * @param detailText The text view for displaying detailed information.
     * @param summaryText The text view for displaying a summary.
     * @param dateText The text view for displaying a date.
     * @param timeText The text view for displaying a time.
     * @param statusIcon The image view for displaying a status icon.
     * @param statusText The text view for displaying a status.
     * @param actionsLayout The container for actions list.
     * @param itemsList A list that is not kept by this binding.
     * @param labelText The text view for displaying a label.
     * @param labelIcon An image view that is not kept by this binding.
     * @param valueText The text view for displaying a value.
     * @param unitText The text view for displaying a unit.
     * @param ratingBar The rating bar for displaying a rating.
     * @param primaryButton The button for a primary action.
     * @param secondaryButton The Button for a secondary action.
     * @param separator A view that is not kept by this binding.
     * @param errorText The text view for displaying an error message.
     * @param noteText The text view for displaying a note.
     * @param helperText The text view for displaying helpful information.
     * @param footnoteText The text view for displaying a footnote or additional information.
     */
    public DetailBinding3(
            Object bindingComponent,
            View root,
            int fieldCount,
            ImageView avatarImage,
            TextView titleText,
            TextView subtitleText,
            ImageView thumbnailImage,
            TextView priceText,
            Button actionButton,
            View divider,
            ImageView badgeImage,
            ConstraintLayout rootLayout,
            TextView captionText,
            TextView detailText,
            TextView summaryText,
            TextView dateText,
            TextView timeText,
            ImageView statusIcon,
            TextView statusText,
            LinearLayout actionsLayout,
            RecyclerView itemsList,
            TextView labelText,
            ImageView labelIcon,
            TextView valueText,
            TextView unitText,
            RatingBar ratingBar,
            Button primaryButton,
            Button secondaryButton,
            View separator,
            TextView errorText,
            TextView noteText,
            TextView helperText,
            TextView footnoteText) {
        // fieldCount goes straight to ViewDataBinding; this class registers no fields itself.
        super(bindingComponent, root, fieldCount);
        // Thirty views come in by position and twenty-six are kept. The parameter order differs
        // from the field declarations, so callers must follow the parameter list. Swapped
        // neighbours of the same type, such as two TextViews, still compile and only show up as
        // the wrong view on screen.
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // thumbnailImage comes before priceText among the parameters, though the fields declare
        // priceText first.
        this.thumbnailImage = thumbnailImage;
        this.priceText = priceText;
        this.actionButton = actionButton;
        // divider, the parameter just before badgeImage, is not stored.
        this.badgeImage = badgeImage;
        // rootLayout is the twelfth argument, even though it is the first field declared.
        this.rootLayout = rootLayout;
        this.captionText = captionText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.actionsLayout = actionsLayout;
        // itemsList, passed between actionsLayout and labelText, is not stored.
        this.labelText = labelText;
        // labelIcon, passed between labelText and valueText, is not stored.
        this.valueText = valueText;
        this.unitText = unitText;
        this.ratingBar = ratingBar;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        // separator, passed between secondaryButton and errorText, is not stored.
        this.errorText = errorText;
        this.noteText = noteText;
        this.helperText = helperText;
        // All fields are final, so each must be assigned exactly once here; a new view field needs
        // a line in this list.
        this.footnoteText = footnoteText;
    }
}
