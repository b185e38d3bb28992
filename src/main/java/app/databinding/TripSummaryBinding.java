/*
 * Binds a trip summary card to a SummaryViewModel. Three LiveData texts are read for the primary,
 * secondary and tertiary labels, and three listeners route taps on the start icon, end icon and
 * action text to the model or the flow controller. Changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the bits under the lock and refreshes just the views
 * whose masks match. Eight further views, including the fare, duration and distance labels, are
 * located by id and never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import java.util.Objects;

import app.flow.FlowController;
import app.flow.FlowState;
import app.outline.CardOutline;
import app.fentetix.summary.SummaryViewModel;
import kotlin.jvm.internal.Intrinsics;

public class TripSummaryBinding extends ListItemBinding4  {

    /**
     * Id table for views with no binding expression. Their indices 7–14 follow the bound slots 0–6
     * within the 15 that mapBindings allocates.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first pass with a model and reused afterwards; each pass only repoints its
     * value at the current model. The same applies to the two option listeners.
     */
    public TripSummaryBinding.ReportProblemClickListener reportProblemListener;
    public TripSummaryBinding.FirstOptionClickListener firstOptionListener;
    public TripSummaryBinding.SecondOptionClickListener secondOptionListener;
    /**
     * Bits 1, 2 and 4 mirror the three text slots, 8 marks a new model and 16 a full invalidation.
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces
     * it with 16.
     */
    public long mDirtyFlags = -1L;

    public TripSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout by their binding index.
    private TripSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots (primary, secondary and tertiary text). The casts
        // tie each layout index to a view type, so a view of another type at one of these indices
        // fails the cast.
        super(bindingComponent, root, 3, (View) bindings[14], (ConstraintLayout) bindings[7], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[8], (ImageView) bindings[5],
                (ImageView) bindings[6], (TextView) bindings[1], (View) bindings[9]);
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.textTertiary.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.textAction.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 alone is enough because every mask in executeBindings includes 0x10, so each text
            // and listener is refreshed.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean result = false;
        // Slot 0 is primary, 1 secondary and 2 tertiary text, matching the indices passed to
        // updateLiveDataRegistration. Only fieldId 0 marks a slot dirty and returns true.
        switch (localFieldId) {
            case 0:
                LiveData data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    result = true;
                }

                return result;
            case 1:
                data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                    }

                    result = true;
                }

                return result;
            case 2:
                data = (LiveData)observable;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                    }

                    result = true;
                }

                return result;
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(SummaryViewModel ViewModel) {
        // A new model sets 8, which every mask contains, so the next pass re-registers all three
        // texts against the new model and repoints the listeners.
        this.viewModel = ViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SummaryViewModel viewModel = this.viewModel;
        ReportProblemClickListener reportProblemClick;
        FirstOptionClickListener firstOptionClick;
        SecondOptionClickListener secondOptionClick;
        String primaryText;
        String secondaryText;
        String tertiaryText;
        CardOutline outline;
        // Example: if only the secondary text changed, dirtyFlags is 2. 0x1a matches, so only the
        // secondary section and the textSecondary step run, while 0x19, 0x1c and 0x18 miss and the
        // other texts and all listeners are left alone.
        if ((0x1fL & dirtyFlags) != 0L) {
            // With no model all three listeners and the outline stay null. The step below then
            // clears the click handlers on both icons and on the action text.
            if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
                reportProblemClick = this.reportProblemListener;
                if (reportProblemClick == null) {
                    reportProblemClick = new ReportProblemClickListener();
                    this.reportProblemListener = reportProblemClick;
                }
                reportProblemClick.value = viewModel;
                outline = viewModel.outline;
                firstOptionClick = this.firstOptionListener;
                if (firstOptionClick == null) {
                    firstOptionClick = new FirstOptionClickListener();
                    this.firstOptionListener = firstOptionClick;
                }
                firstOptionClick.value = viewModel;
                secondOptionClick = this.secondOptionListener;
                if (secondOptionClick == null) {
                    secondOptionClick = new SecondOptionClickListener();
                    this.secondOptionListener = secondOptionClick;
                }
                secondOptionClick.value = viewModel;
            } else {
                reportProblemClick = null;
                firstOptionClick = null;
                secondOptionClick = null;
                outline = null;
            }

            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<String> primaryTextData;
                if (viewModel != null) {
                    primaryTextData = viewModel.primaryText;
                } else {
                    primaryTextData = null;
                }
                // Passing null when there is no model drops any observer left from an earlier
                // model; the other two slots work the same way.
                this.updateLiveDataRegistration(0, primaryTextData);
                if (primaryTextData != null) {
                    primaryText = primaryTextData.getValue();
                } else {
                    primaryText = null;
                }
            } else {
                primaryText = null;
            }

            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> secondaryTextData;
                if (viewModel != null) {
                    secondaryTextData = viewModel.secondaryText;
                } else {
                    secondaryTextData = null;
                }
                this.updateLiveDataRegistration(1, secondaryTextData);
                if (secondaryTextData != null) {
                    secondaryText = secondaryTextData.getValue();
                } else {
                    secondaryText = null;
                }
            } else {
                secondaryText = null;
            }

            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData<String> tertiaryTextData;
                if (viewModel != null) {
                    tertiaryTextData = viewModel.tertiaryText;
                } else {
                    tertiaryTextData = null;
                }
                this.updateLiveDataRegistration(2, tertiaryTextData);
                if (tertiaryTextData != null) {
                    tertiaryText = tertiaryTextData.getValue();
                } else {
                    tertiaryText = null;
                }
            } else {
                tertiaryText = null;
            }
        } else {
            tertiaryText = null;
            reportProblemClick = null;
            secondaryText = null;
            outline = null;
            firstOptionClick = null;
            secondOptionClick = null;
            primaryText = null;
        }

        if ((0x19L & dirtyFlags) != 0L) {
            j4.d_2.a(this.textPrimary, primaryText);
        }

        if ((0x1aL & dirtyFlags) != 0L) {
            j4.d_2.a(this.textSecondary, secondaryText);
        }

        if ((0x1cL & dirtyFlags) != 0L) {
            j4.d_2.a(this.textTertiary, tertiaryText);
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            this.iconStart.setOnClickListener(firstOptionClick);
            this.iconEnd.setOnClickListener(secondOptionClick);
            this.textAction.setOnClickListener(reportProblemClick);
            // View outline providers exist only from API 21, so older devices get only the click
            // handlers. The outline goes on the action text, not on the card root.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.textAction.setOutlineProvider(outline);
            }
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.label_title, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.label_fare, 10);
        sViewsWithIds.put(R.id.label_duration, 11);
        sViewsWithIds.put(R.id.label_distance, 12);
        sViewsWithIds.put(R.id.label_how_was_your_trip, 13);
        sViewsWithIds.put(R.id.bottom_anchor, 14);
    }

    /**
     * Tapping the action text switches the flow to ReportProblem; the model is only checked for
     * null and not otherwise used.
     */
    public static class ReportProblemClickListener implements View.OnClickListener {
        public SummaryViewModel value;

        @Override
        public void onClick(View arg) {
            Objects.requireNonNull(this.value);
            h1.c_2.h(arg, "v");
            FlowController flowController = FlowController.INSTANCE;
            FlowController.setState(FlowState.ReportProblem);
        }
    }

    /**
     * A start icon tap passes 1 to the model's selectOption, while the end icon's listener below
     * passes 5. A null model throws NullPointerException before the call.
     */
    public static class FirstOptionClickListener implements View.OnClickListener {
        public SummaryViewModel value;

        @Override
        public void onClick(View arg) {
            SummaryViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(arg, "v");
            viewModel.selectOption(1);
        }
    }

    public static class SecondOptionClickListener implements View.OnClickListener {
        public SummaryViewModel value;

        @Override
        public void onClick(View arg) {
            SummaryViewModel viewModel = this.value;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(arg, "v");
            viewModel.selectOption(5);
        }
    }

}
