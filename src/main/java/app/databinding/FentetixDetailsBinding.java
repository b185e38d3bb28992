/*
 * Binds a select view model's LiveData to a details layout of text labels, visibility toggles, a
 * progress bar, click listeners and an included icon panel. Setters and onFieldChange only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later swaps the flags for zero under the
 * lock, reads and re-registers each LiveData whose bit is set, and writes only the views whose
 * mask matches. The loading state goes straight to the included actionPanel binding, and this
 * binding forwards its lifecycle owner, invalidation and pending work to that panel. The
 * constructor maps the views first and ends with invalidateAll, so the first pass binds
 * everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import java.util.Objects;

import app.flow.FlowController;
import app.flow.FlowState;
import app.flow.FlowViewModel;
import bindingadapters.ImageBindingAdapters;
import imagebinding.VehicleViewModel;
import fentetix.FentetixTextLine;
import fentetix.select.FentetixSelectViewModel;
import kotlin.jvm.internal.Intrinsics;
import outline.CardOutline;

/**
 * Binding for the fentetix details layout. The first 17 dirty bits each mark one LiveData
 * slot, 0-16, as bit 1<<i. Bit 0x20000 marks the loading state, 0x40000 the view model and 0x80000
 * a full rebind.
 */
public class FentetixDetailsBinding extends BaseFentetixBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shows selectedName (slot 0) and takes its visibility from selectedLabel (slot 11).
     */
    @NonNull
    public final TextView mTitleView;
    /**
     * Visible while progressVisible is true; the close button turns invisible at the same moment.
     */
    @NonNull
    public final ProgressBar mProgressBar;
    /**
     * Pending-change bits, read and cleared by executeBindings; every access is inside
     * synchronized(this), and setters and onFieldChange each OR in one bit.
     */
    public long mDirtyFlags;
    /**
     * The four listeners are created lazily on the first bind with a view model and then reused;
     * later binds only replace their viewModel field.
     */
    @Nullable
    public DetailsClickListener mDetailsClick;
    @Nullable
    public ReloadClickListener mReloadClick;
    @Nullable
    public RetryClickListener mRetryClick;
    @Nullable
    public ToggleClickListener mToggleClick;

    static {
        // The layout has 19 mapped views. View 3 includes layout__fentetix_icon, whose
        // binding lands at index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
                3,
                new String[]{"layout__fentetix_icon"},
                new int[]{15},
                new int[]{R.layout.layout__fentetix_icon});
        // Views 16 to 18 have ids but no binding expressions, so mapBindings locates them by id;
        // they reach the superclass as info container, skeleton rows and skeleton icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_container, 16);
        sViewsWithIds.put(R.id.skeleton_rows, 17);
        sViewsWithIds.put(R.id.skeleton_icon, 18);
    }

    public FentetixDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // Maps 19 views: indices 0 to 15 hold the root, the bound views and the included panel,
        // and 16 to 18 hold the id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    // The views have to be mapped before they can be handed to the superclass constructor.
    private FentetixDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // 17 is the local field count, one per LiveData slot 0-16 used by updateRegistration and
        // onFieldChange. The index-to-view order must match the layout, or a mismatched type fails
        // at the cast.
        super(bindingComponent, view, 17, (ImageView) views[4], (TextView) views[5], (ConstraintLayout) views[3],
                (LinearLayout) views[16], (TextView) views[6], (TextView) views[7], (TextView) views[8],
                (TextView) views[9], (FrameLayout) views[14], (ImageButton) views[1], (TextView) views[13],
                (LinearLayout) views[10], (TextView) views[12], (View) views[18], (LinearLayout) views[17],
                (IconTextBinding) views[15]);
        // All bits are set only briefly; invalidateAll at the end of the constructor overwrites
        // this with the full-rebind bit 0x80000.
        this.mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        // Each bound view's tag is cleared after mapping, so the layout tags used to find the
        // views do not stay on them.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        this.description.setTag(null);
        this.price.setTag(null);
        this.status.setTag(null);
        this.frame.setTag(null);
        this.closeButton.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.mTitleView = (TextView) views[11];
        this.mTitleView.setTag(null);
        this.mProgressBar = (ProgressBar) views[2];
        this.mProgressBar.setTag(null);
        this.caption.setTag(null);
        this.footer.setTag(null);
        this.footnote.setTag(null);
        // Registers the included icon panel (index 15) as a child binding of this one.
        setContainedBinding(this.actionPanel);

        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks up the binding of an existing view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Navigates to FlowState.FentetixDetails. A null view model still throws
     * NullPointerException first.
     */
    public static class DetailsClickListener implements View.OnClickListener {
        public FentetixSelectViewModel viewModel;

        @Override
        public void onClick(View view) {
            Objects.requireNonNull(this.viewModel);
            h1.c_2.h(view, "v");
            FlowController.navigate(FlowState.FentetixDetails);
        }
    }

    /**
     * Throws NullPointerException when no view model is set, then passes Boolean.TRUE to the view
     * model's reloadEvent; executeBindings attaches it to footer.
     */
    public static class ReloadClickListener implements View.OnClickListener {
        public FentetixSelectViewModel viewModel;

        @Override
        public void onClick(View view) {
            FentetixSelectViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(view, "v");
            viewModel.reloadEvent.l(Boolean.TRUE);
        }
    }

    /**
     * Same shape as the reload listener, but it targets retryEvent and executeBindings attaches it
     * to footnote.
     */
    public static class RetryClickListener implements View.OnClickListener {
        public FentetixSelectViewModel viewModel;

        @Override
        public void onClick(View view) {
            FentetixSelectViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(view, "v");
            viewModel.retryEvent.l(Boolean.TRUE);
        }
    }

    /**
     * Sets toggleEvent to Boolean.TRUE through the FlowViewModel type; executeBindings attaches it
     * to closeButton.
     */
    public static class ToggleClickListener implements View.OnClickListener {
        public FentetixSelectViewModel viewModel;

        @Override
        public void onClick(View view) {
            // Typed as FlowViewModel. The assignment compiles only because
            // FentetixSelectViewModel is a FlowViewModel.
            FlowViewModel viewModel = this.viewModel;
            Objects.requireNonNull(viewModel);
            h1.c_2.h(view, "v");
            viewModel.toggleEvent.setValue(Boolean.TRUE);
        }
    }

    /**
     * Runs one binding pass: it snapshots the dirty bits, recomputes only the values whose bits
     * are set, then applies them to the views under the same masks. The empty and error states
     * must both be known before the footer visibility is derived, which fixes the order of the
     * steps.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a LiveData change that lands during the
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both inputs are read once, so the whole pass works with one consistent pair.
        VehicleViewModel loadingState = this.mLoadingState;
        FentetixSelectViewModel viewModel = this.mFleetInfo;
        LiveData<Boolean> emptyStateData = null;
        FentetixTextLine secondaryLabel;
        boolean isEmpty;
        Boolean isEmptyValue;
        RetryClickListener retryListener;
        DetailsClickListener detailsListener;
        CardOutline outline;
        ReloadClickListener reloadListener;
        FentetixTextLine quaternaryLabel;
        int distance;
        int captionVisibility;
        int descriptionVisibility;
        int labelVisibility;
        int frameVisibility;
        int progressVisibility;
        String subtitle;
        int titleViewVisibility;
        String name;
        int closeButtonVisibility;
        int headerVisibility;
        int priceVisibility;
        boolean isError;
        FentetixTextLine tertiaryLabel;
        ToggleClickListener toggleListener;
        FentetixTextLine primaryLabel;
        int statusVisibility;
        // 0xdffbf covers slots 0-5 and 7-16 plus the view-model (0x40000) and full-rebind
        // (0x80000) bits, leaving out only the loading-state bit 0x20000 and slot 6. A pass
        // triggered by setLoadingState alone skips this block and takes the defaults further down.
        if ((0xdffbfL & dirtyFlags) != 0L) {
            // Each mask pairs one slot bit with 0xc0000. For example, 0xc0001 fires when
            // selectedName changed, the view model was replaced or a full rebind was requested.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.selectedName;
                } else {
                    data = null;
                }
                // Re-points slot 0 at the current LiveData, so a later change of it sets bit 1
                // through onFieldChange.
                updateRegistration(0, data);
                if (data != null) {
                    name = data.getValue();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            // Listeners and the card outline depend only on the view model itself, so they are
            // refreshed only on a view-model change or a full rebind. With a null view model all
            // of them stay null, and the views below lose their listeners.
            if ((dirtyFlags & 0xc0000L) != 0L && viewModel != null) {
                outline = viewModel.cardOutline;
                reloadListener = this.mReloadClick;
                if (reloadListener == null) {
                    reloadListener = new ReloadClickListener();
                    this.mReloadClick = reloadListener;
                }
                reloadListener.viewModel = viewModel;
                retryListener = this.mRetryClick;
                if (retryListener == null) {
                    retryListener = new RetryClickListener();
                    this.mRetryClick = retryListener;
                }
                retryListener.viewModel = viewModel;
                detailsListener = this.mDetailsClick;
                if (detailsListener == null) {
                    detailsListener = new DetailsClickListener();
                    this.mDetailsClick = detailsListener;
                }
                detailsListener.viewModel = viewModel;
                toggleListener = this.mToggleClick;
                if (toggleListener == null) {
                    toggleListener = new ToggleClickListener();
                    this.mToggleClick = toggleListener;
                }
                toggleListener.viewModel = viewModel;
            } else {
                retryListener = null;
                detailsListener = null;
                outline = null;
                reloadListener = null;
                toggleListener = null;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData<FentetixTextLine> data;
                if (viewModel != null) {
                    data = viewModel.secondaryLabel;
                } else {
                    data = null;
                }
                updateRegistration(2, data);
                if (data != null) {
                    secondaryLabel = data.getValue();
                } else {
                    secondaryLabel = null;
                }
            } else {
                secondaryLabel = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                LiveData<FentetixTextLine> data;
                if (viewModel != null) {
                    data = viewModel.quaternaryLabel;
                } else {
                    data = null;
                }
                updateRegistration(3, data);
                if (data != null) {
                    quaternaryLabel = data.getValue();
                } else {
                    quaternaryLabel = null;
                }
            } else {
                quaternaryLabel = null;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.selectedDistance;
                } else {
                    data = null;
                }
                updateRegistration(4, data);
                // safeUnbox turns a null value into 0, so an unset selectedDistance binds image
                // resource 0 to the icon.
                distance = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                distance = 0;
            }
            // 0xc8222 is slots 1, 5, 9 and 15, the four counters read from tabCounters, plus the
            // view-model and full-rebind bits. Each counter then checks its own mask: index 2
            // feeds price (slot 1), index 1 description (slot 5), index 0 label (slot 9) and index
            // 3 status (slot 15).
            if ((dirtyFlags & 0xc8222L) != 0L) {
                LiveData<Integer>[] tabCounters;
                if (viewModel != null) {
                    tabCounters = viewModel.tabCounters;
                } else {
                    tabCounters = null;
                }
                if ((dirtyFlags & 0xc0002L) != 0L) {
                    LiveData<Integer> data;
                    if (tabCounters != null) {
                        data = ViewDataBinding.getFromArray(tabCounters, 2);
                    } else {
                        data = null;
                    }
                    updateRegistration(1, data);
                    // The counter value goes straight to setVisibility, where 0, 4 and 8 mean
                    // VISIBLE, INVISIBLE and GONE. A null counter gives 0 and leaves the price
                    // visible.
                    priceVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                } else {
                    priceVisibility = 0;
                }
                if ((dirtyFlags & 0xc0020L) != 0L) {
                    LiveData<Integer> data;
                    if (tabCounters != null) {
                        data = ViewDataBinding.getFromArray(tabCounters, 1);
                    } else {
                        data = null;
                    }
                    updateRegistration(5, data);
                    descriptionVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                } else {
                    descriptionVisibility = 0;
                }
                if ((dirtyFlags & 0xc0200L) != 0L) {
                    LiveData<Integer> data;
                    if (tabCounters != null) {
                        data = ViewDataBinding.getFromArray(tabCounters, 0);
                    } else {
                        data = null;
                    }
                    updateRegistration(9, data);
                    labelVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                } else {
                    labelVisibility = 0;
                }
                if ((dirtyFlags & 0xc8000L) != 0L) {
                    LiveData<Integer> data;
                    if (tabCounters != null) {
                        data = ViewDataBinding.getFromArray(tabCounters, 3);
                    } else {
                        data = null;
                    }
                    updateRegistration(15, data);
                    statusVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                } else {
                    statusVisibility = 0;
                }
            } else {
                priceVisibility = 0;
                labelVisibility = 0;
                statusVisibility = 0;
                descriptionVisibility = 0;
            }
            // Mask 0xc0080 is slot 7 (isEmptyState) together with the view-model and full-rebind
            // bits.
            long emptyStateFlags = dirtyFlags & 0xc0080L;
            if (emptyStateFlags != 0L) {
                if (viewModel != null) {
                    emptyStateData = viewModel.isEmptyState;
                } else {
                    emptyStateData = null;
                }
                updateRegistration(7, emptyStateData);
                if (emptyStateData != null) {
                    isEmptyValue = emptyStateData.getValue();
                } else {
                    isEmptyValue = null;
                }
                isEmpty = ViewDataBinding.safeUnbox(isEmptyValue);
                if (emptyStateFlags != 0L) {
                    if (isEmpty) {
                        // Bits from 0x100000 upward record which branch was taken. They are set
                        // only on the local copy and lie above every slot and setter bit, and of
                        // them only 0x40000000 is tested later in this pass.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // The caption is VISIBLE (0) only in the empty state and GONE (8) otherwise.
                if (isEmpty) {
                    captionVisibility = 0;
                } else {
                    captionVisibility = 8;
                }
            } else {
                emptyStateData = null;
                isEmptyValue = null;
                captionVisibility = 0;
                isEmpty = false;
            }
            // 0xc0180 fires on slot 8 (isErrorState) or slot 7, because the footer depends on both
            // states, so a change of isEmptyState alone re-reads the error state too.
            if ((dirtyFlags & 0xc0180L) != 0L) {
                LiveData<Boolean> errorStateData;
                if (viewModel != null) {
                    errorStateData = viewModel.isErrorState;
                } else {
                    errorStateData = null;
                }
                updateRegistration(8, errorStateData);
                isError = ViewDataBinding.safeUnbox(errorStateData != null ? errorStateData.getValue() : null);
                if ((dirtyFlags & 0xc0100L) != 0L) {
                    dirtyFlags |= isError ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xc0180L) != 0L) {
                    // 0x40000000 marks the case where the error state is off.
                    if (isError) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The frame is VISIBLE (0) only while in error and GONE (8) otherwise.
                if ((dirtyFlags & 0xc0100L) != 0L) {
                    if (isError) {
                        frameVisibility = 0;
                    } else {
                        frameVisibility = 8;
                    }
                } else {
                    frameVisibility = 0;
                }
            } else {
                isError = false;
                frameVisibility = 0;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.selectedSubtitle;
                } else {
                    data = null;
                }
                updateRegistration(10, data);
                if (data != null) {
                    subtitle = data.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.selectedLabel;
                } else {
                    data = null;
                }
                updateRegistration(11, data);
                titleViewVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                titleViewVisibility = 0;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                LiveData<FentetixTextLine> data;
                if (viewModel != null) {
                    data = viewModel.primaryLabel;
                } else {
                    data = null;
                }
                updateRegistration(12, data);
                if (data != null) {
                    primaryLabel = data.getValue();
                } else {
                    primaryLabel = null;
                }
            } else {
                primaryLabel = null;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                LiveData<FentetixTextLine> data;
                if (viewModel != null) {
                    data = viewModel.tertiaryLabel;
                } else {
                    data = null;
                }
                updateRegistration(13, data);
                if (data != null) {
                    tertiaryLabel = data.getValue();
                } else {
                    tertiaryLabel = null;
                }
            } else {
                tertiaryLabel = null;
            }
            // Slot 14 drives two views at once. True gives the progress bar 0 (VISIBLE) and the
            // close button 4 (INVISIBLE, keeping its space); false gives 8 and 0.
            long progressFlags = dirtyFlags & 0xc4000L;
            if (progressFlags != 0L) {
                LiveData<Boolean> progressData;
                if (viewModel != null) {
                    progressData = viewModel.progressVisible;
                } else {
                    progressData = null;
                }
                updateRegistration(14, progressData);
                boolean showProgress = ViewDataBinding.safeUnbox(progressData != null ? progressData.getValue() : null);
                if (progressFlags != 0L) {
                    long progressBits;
                    long closeButtonBits;
                    if (showProgress) {
                        progressBits = dirtyFlags | 0x800000L;
                        closeButtonBits = 536870912L;
                    } else {
                        progressBits = dirtyFlags | 0x400000L;
                        closeButtonBits = 268435456L;
                    }
                    dirtyFlags = progressBits | closeButtonBits;
                }
                if (showProgress) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
                if (showProgress) {
                    closeButtonVisibility = 4;
                } else {
                    closeButtonVisibility = 0;
                }
            } else {
                closeButtonVisibility = 0;
                progressVisibility = 0;
            }
            // 0xd0000 is slot 16 with the view-model and full-rebind bits; the value is applied to
            // both icon and title.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.headerVisibility;
                } else {
                    data = null;
                }
                updateRegistration(16, data);
                headerVisibility = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                headerVisibility = 0;
            }
        } else {
            tertiaryLabel = null;
            quaternaryLabel = null;
            primaryLabel = null;
            subtitle = null;
            secondaryLabel = null;
            toggleListener = null;
            isEmptyValue = null;
            reloadListener = null;
            retryListener = null;
            detailsListener = null;
            outline = null;
            name = null;
            isError = false;
            priceVisibility = 0;
            descriptionVisibility = 0;
            headerVisibility = 0;
            distance = 0;
            labelVisibility = 0;
            statusVisibility = 0;
            titleViewVisibility = 0;
            closeButtonVisibility = 0;
            isEmpty = false;
            captionVisibility = 0;
            frameVisibility = 0;
            progressVisibility = 0;
        }
        // The empty state is only read here when the error state is off.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            LiveData<Boolean> data;
            if (viewModel != null) {
                data = viewModel.isEmptyState;
            } else {
                data = emptyStateData;
            }
            updateRegistration(7, data);
            // With a null view model, data is the LiveData from the first block (null as well),
            // and isEmptyValue is the fallback that safeUnbox maps to false when null. This
            // re-read matters when only slot 8 changed: isEmpty was left false above, and the
            // footer would otherwise miss a current empty state.
            isEmpty = ViewDataBinding.safeUnbox(data != null ? data.getValue() : isEmptyValue);
            if ((dirtyFlags & 0xc0080L) != 0L) {
                if (isEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        long footerFlags = dirtyFlags & 0xc0180L;
        int footerVisibility;
        if (footerFlags != 0L) {
            // Error wins over empty: with isError true the footer is INVISIBLE (4) whatever
            // isEmptyState holds. Error false with empty false gives 0, and error false with empty
            // true gives 4.
            if (isError) {
                isEmpty = true;
            }
            if (footerFlags != 0L) {
                dirtyFlags |= isEmpty ? 33554432L : 16777216L;
            }
            footerVisibility = isEmpty ? 4 : 0;
        } else {
            footerVisibility = 0;
        }

        // View writes start here; each is gated by the mask that computed its value, so views
        // without changes are left untouched.
        if ((dirtyFlags & 0xc0010L) != 0L) {
            ImageBindingAdapters.bindImageResource(this.icon, distance);
        }

        if ((dirtyFlags & 0xd0000L) != 0L) {
            this.icon.setVisibility(headerVisibility);
            this.title.setVisibility(headerVisibility);
        }

        if ((0xc0400L & dirtyFlags) != 0L) {
            // title shows selectedSubtitle, not selectedName; the name goes to mTitleView further
            // down.
            j4.d_2.a(this.title, subtitle);
        }

        if ((0xc1000L & dirtyFlags) != 0L) {
            // Each FentetixTextLine is passed as is, null included, to the view model's static
            // bindLabel.
            FentetixSelectViewModel.bindLabel(this.label, primaryLabel);
        }

        if ((0xc0200L & dirtyFlags) != 0L) {
            this.label.setVisibility(labelVisibility);
        }

        if ((dirtyFlags & 0xc0004L) != 0L) {
            FentetixSelectViewModel.bindLabel(this.description, secondaryLabel);
        }

        if ((0xc0020L & dirtyFlags) != 0L) {
            this.description.setVisibility(descriptionVisibility);
        }

        if ((0xc2000L & dirtyFlags) != 0L) {
            FentetixSelectViewModel.bindLabel(this.price, tertiaryLabel);
        }

        if ((0xc0002L & dirtyFlags) != 0L) {
            this.price.setVisibility(priceVisibility);
        }

        if ((dirtyFlags & 0xc0008L) != 0L) {
            FentetixSelectViewModel.bindLabel(this.status, quaternaryLabel);
        }

        if ((0xc8000L & dirtyFlags) != 0L) {
            this.status.setVisibility(statusVisibility);
        }

        if ((dirtyFlags & 0xc0100L) != 0L) {
            this.frame.setVisibility(frameVisibility);
        }

        // The four listeners are set again on every view-model change and cleared when the view
        // model is null. setOutlineProvider exists only from API 21, hence the SDK check.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.closeButton.setOnClickListener(toggleListener);
            this.footer.setOnClickListener(reloadListener);
            this.footnote.setOnClickListener(retryListener);
            // The details listener sits on the root view of the included panel.
            this.actionPanel.getRoot().setOnClickListener(detailsListener);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.closeButton.setOutlineProvider(outline);
            }
        }

        if ((0xc4000L & dirtyFlags) != 0L) {
            this.closeButton.setVisibility(closeButtonVisibility);
            this.mProgressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0xc0001L) != 0L) {
            j4.d_2.a(this.mTitleView, name);
        }

        if ((0xc0800L & dirtyFlags) != 0L) {
            this.mTitleView.setVisibility(titleViewVisibility);
        }

        if ((dirtyFlags & 0xc0080L) != 0L) {
            this.caption.setVisibility(captionVisibility);
        }

        if ((dirtyFlags & 0xc0180L) != 0L) {
            this.footer.setVisibility(footerVisibility);
        }

        // 0xa0000 is the loading-state and full-rebind bits, so a view-model change alone does not
        // touch the panel's list item.
        if ((dirtyFlags & 0xa0000L) != 0L) {
            this.actionPanel.setListItem(loadingState);
        }

        // Runs the included panel's pending bindings in the same pass, so the panel never lags
        // behind this layout.
        this.actionPanel.executePendingBindings();
    }

    /**
     * True when this binding or the included panel still has work; this binding's own flags are
     * checked under the lock first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if(this.actionPanel.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Replaces the flags with 0x80000 rather than ORing it in. That bit is in every mask of
     * executeBindings, so the next pass recomputes and writes every view. The included panel is
     * invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x80000L;
        }

        this.actionPanel.invalidateAll();
        this.requestRebind();
    }

    /**
     * Forwards the owner so the included panel's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 0x20000 reaches only the actionPanel list item in executeBindings.
     */
    @Override
    public void setLoadingState(@Nullable VehicleViewModel loadingState) {
        this.mLoadingState = loadingState;
        synchronized(this) {
            this.mDirtyFlags |= 0x20000L;
        }

        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    /**
     * Bit 0x40000 is part of every slot mask, so the next pass re-reads and re-registers all
     * LiveData of the new view model and rebinds its listeners.
     */
    @Override
    public void setFleetInfo(@Nullable FentetixSelectViewModel selectViewModel) {
        this.mFleetInfo = selectViewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x40000L;
        }

        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes. A fieldId of 0 sets bit
     * 1<<localFieldId and returns true, so that a rebind follows; any other fieldId, or a slot
     * above 16, returns false and leaves the flags alone. For example, slot 12 (primaryLabel) sets
     * 0x1000, which mask 0xc1000 matches to rebind label.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x800L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10000L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }
}
