/*
 * Builds list rows for places inside a custom area and picks the row kind from each place's
 * selection status. Standard rows show the place's title. On tap they read the current flow state
 * from FlowController and set the pickup or destination selection, using the matching area from
 * AppConfig. Selected rows show the same text as a subtitle, add price labels from the current
 * fleet offer in PaymentStore, and ignore taps. createItem casts the delegate itself to
 * Host.SelectionHost, so a concrete subclass must implement it or building a selected row fails.
 */
package app.ride.pickup;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;

import androidx.lifecycle.LiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.dalsalin.client.R;

import fentetix.CustomArea;
import fentetix.Place;
import fentetix.PlaceInCustomArea;

import app.booking3.FleetOffer;

import app.booking.state.AppConfig;
import app.booking.state.PaymentStore;
import app.booking.state.SelectionActions;

import h9.InvalidViewTypeException;

import app.databinding.DetailsBinding;
import app.databinding.TextValueBinding;

import app.flow.FlowController;
import app.flow.FlowState;

import nm.BindableItem;
import nm.MatchTarget;
import nm.Matcher2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

public abstract class PlaceInCustomAreaDelegate extends Matcher2 {

    /**
     * Row for a place that is not the current selection, and tapping it commits the place as
     * pickup or destination.
     */
    public static final class NormalPlaceRow extends BindableItem {
        public final int layoutRes;
        /**
         * Built on first access, which only onSelect triggers, so rows that are never tapped
         * create no SelectionActions.
         */
        public final Lazy<SelectionActions> lazyMapRenderer;

        /**
         * Each row's Lazy calls this shared factory once, so every row ends up with its own
         * SelectionActions instance.
         */
        public static final class SelectionActionsFactory extends Lambda implements Function0 {
            public static final SelectionActionsFactory INSTANCE = new SelectionActionsFactory();

            public SelectionActionsFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new SelectionActions();
            }
        }

        public NormalPlaceRow() {
            Lazy<SelectionActions> lazy = LazyKt.lazy(SelectionActionsFactory.INSTANCE);
            this.lazyMapRenderer = lazy;
            this.layoutRes = R.layout.row__place_in_custom_area;
        }

        @Override
        public int getLayoutRes() {
            return this.layoutRes;
        }

        /**
         * Shows the place's title, falling back to the place's name when the title is null or
         * blank. A title of only spaces also falls back, and with no place the text is set to
         * null. Nothing is set while the binding is absent.
         */
        @Override
        public void bind(int i, Object obj) {
            PlaceInCustomArea placeInCustomArea = (PlaceInCustomArea) obj;
            androidx.activity.k_2.x(this, "Setting up normal view");
            TextValueBinding textValueBinding = (TextValueBinding) this.binding;
            if (textValueBinding != null) {
                String title = placeInCustomArea.getTitle();
                String str = null;
                if (title == null || StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    Place place = placeInCustomArea.getPlace();
                    if (place != null) {
                        str = place.getName();
                    }
                } else {
                    str = title;
                }
                textValueBinding.setText(str);
            }
        }

        /**
         * Outside ChoosePickup and ChooseDestination no selection is written. In those two states
         * the area comes from AppConfig's pickup or destination area, and that area may itself be
         * null.
         */
        @Override
        public void onSelect(int i, Object obj) {
            CustomArea customArea;
            PlaceInCustomArea placeInCustomArea = (PlaceInCustomArea) obj;
            FlowController flowController = FlowController.INSTANCE;
            LiveData liveData = FlowController.stateLiveData;
            FlowState value = (FlowState) liveData.getValue();
            if (value == FlowState.ChoosePickup) {
                AppConfig appConfig = AppConfig.INSTANCE;
                customArea = (CustomArea) AppConfig.pickupArea.getValue();
            } else if (value != FlowState.ChooseDestination) {
                customArea = null;
            } else {
                AppConfig appConfig2 = AppConfig.INSTANCE;
                customArea = (CustomArea) AppConfig.destinationArea.getValue();
            }
            FlowState value2 = (FlowState) liveData.getValue();
            if (value2 != FlowState.ChoosePickup && value2 != FlowState.ChooseDestination) {
                placeInCustomArea = null;
            }
            FlowState value3 = (FlowState) liveData.getValue();
            // The state decides which selection is written. ChoosePickup writes the pickup
            // selection and ChooseDestination writes the destination selection, each with the area
            // and place resolved above.
            if (value3 == FlowState.ChoosePickup) {
                SelectionActions.setPickupSelection$default((SelectionActions) this.lazyMapRenderer.getValue(), customArea, placeInCustomArea, null, 4);
            } else if (value3 == FlowState.ChooseDestination) {
                SelectionActions.setDestinationSelection$default((SelectionActions) this.lazyMapRenderer.getValue(), customArea, placeInCustomArea, null, 4);
            }
        }
    }

    /**
     * Selected places get a SelectedPlaceRow whose visibility flag comes from the host, and
     * Standard places get a NormalPlaceRow. Any other status throws InvalidViewTypeException, and
     * a null status fails in the enum switch.
     */
    @Override
    public BindableItem createItem(MatchTarget target) {
        PlaceInCustomArea placeInCustomArea = (PlaceInCustomArea) target;
        RowType rowType = placeInCustomArea.getSelectionStatus();
        BindableItem item;
        switch (rowType) {
            case Selected:
                item = new SelectedPlaceRow(((Host.SelectionHost) this).host.isSelectedPlace());
                break;
            case Standard:
                item = new NormalPlaceRow();
                break;
            default:
                throw new InvalidViewTypeException((android.support.v4.media.b_2) null);
        }
        return item;
    }

    /**
     * Row for the currently selected place, showing the place text as a subtitle along with the
     * current fleet offer's price labels.
     */
    public static final class SelectedPlaceRow extends BindableItem {
        /**
         * Passed to the binding's visibility setter on every bind.
         */
        public final boolean selected;

        public SelectedPlaceRow(boolean z) {
            this.selected = z;
        }

        @Override
        public int getLayoutRes() {
            return R.layout.row__place_in_custom_area_selected;
        }

        /**
         * Uses the same title-or-name fallback as the normal row, but writes it to the subtitle.
         */
        @Override
        public void bind(int i, Object obj) {
            PlaceInCustomArea placeInCustomArea = (PlaceInCustomArea) obj;
            androidx.activity.k_2.x(this, "Setting up selected view");
            DetailsBinding detailsBinding = (DetailsBinding) this.binding;
            if (detailsBinding != null) {
                String title = placeInCustomArea.getTitle();
                String str = null;
                if (title == null || StringsKt.isBlank(title)) {
                    title = null;
                }
                if (title == null) {
                    Place place = placeInCustomArea.getPlace();
                    if (place != null) {
                        str = place.getName();
                    }
                } else {
                    str = title;
                }
                detailsBinding.setSubtitle(str);
            }
            DetailsBinding detailsBinding2 = (DetailsBinding) this.binding;
            if (detailsBinding2 != null) {
                detailsBinding2.setVisible(this.selected);
            }
            // Price labels come from PaymentStore's current offer. With no offer or no labels, the
            // title, struck text and hint keep whatever the binding already held.
            PaymentStore paymentStore = PaymentStore.INSTANCE;
            FleetOffer value = (FleetOffer) PaymentStore.paymentOptions.getValue();
            if (value != null) {
                FleetOffer.Labels labels = value.getLabels();
                if (labels != null) {
                    DetailsBinding detailsBinding3 = (DetailsBinding) this.binding;
                    if (detailsBinding3 != null) {
                        // Title and subtitle, when present, are joined on two lines.
                        detailsBinding3.setTitle(labels.getSubtitle() == null ? labels.getTitle() : labels.getTitle() + "\n" + labels.getSubtitle());
                    }
                    // The struck text is spanned over its full length, so a 6-character string
                    // gets a span from 0 to 6.
                    if (labels.getStrikethrough() != null) {
                        DetailsBinding detailsBinding4 = (DetailsBinding) this.binding;
                        if (detailsBinding4 != null) {
                            String strikethrough = labels.getStrikethrough();
                            SpannableString valueOf = SpannableString.valueOf(strikethrough);
                            valueOf.setSpan(new StrikethroughSpan(), 0, strikethrough.length(), 33);
                            detailsBinding4.setSpannedText(valueOf);
                        }
                    }
                    // The subtitle also becomes the hint, on top of its second line in the title.
                    String subtitle = labels.getSubtitle();
                    if (subtitle != null) {
                        DetailsBinding detailsBinding5 = (DetailsBinding) this.binding;
                        if (detailsBinding5 != null) {
                            detailsBinding5.setHint(subtitle);
                        }
                    }
                }
            }
        }

        @Override
        public void onSelect(int i, Object obj) {
            // Selecting the already selected row does nothing.
        }
    }
}
