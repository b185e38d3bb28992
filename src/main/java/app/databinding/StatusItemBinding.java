/*
 * Binds a status row to an AvatarViewModel: four LiveData values set the label's text and
 * background, the spacer's visibility and the image's drawable. setViewModel and onFieldChange
 * record which inputs changed as bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, re-reads and re-observes only the affected LiveData, then updates the
 * matching views. Both resource-id inputs, image and label background, treat 0 as "leave as is".
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import avatar.AvatarViewModel;
import com.dalsalin.client.R;
import adapters.TextAdapter;

public class StatusItemBinding extends AvatarBinding {
    // Names this binding uses for its layout variables or views.
    public AvatarViewModel viewModel;

    // Bits 0-3 mark the observed LiveData, bit 4 the view model, bit 5 a full rebind.
    public long dirtyFlags = -1;

    /**
     * The spacer and label are held here; the image view comes from the superclass.
     */
    public final Space spacer;
    public final TextView label;

    public StatusItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four views are mapped with no include or extra-id tables: the root at 0, image at 1,
        // spacer at 2, label at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StatusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of LiveData slots, matching cases 0-3 of onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[1]);
        image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        spacer = (Space) bindings[2];
        spacer.setTag(null);
        label = (TextView) bindings[3];
        label.setTag(null);
        // Makes the binding reachable from its root view; invalidateAll then marks the first full
        // pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and clearing under the lock lets a change made during this pass set bits for a
        // later one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AvatarViewModel viewModel = this.viewModel;
        String description;
        int spacerVisibility;
        int labelBackgroundId;
        int drawableId;
        if ((63 & j) != 0) {
            // 49 is full rebind (32), view model (16) or description (1); masks 50, 52 and 56
            // follow with bits 2, 4 and 8.
            if ((49 & j) != 0) {
                LiveData<String> descriptionData;
                if (viewModel != null) {
                    descriptionData = viewModel.description;
                } else {
                    descriptionData = null;
                }
                // Repoints slot 0 at the current description LiveData, or at nothing when no view
                // model is bound.
                updateLiveDataRegistration(0, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((j & 50) != 0) {
                LiveData<Integer> spacerVisibilityId;
                if (viewModel != null) {
                    spacerVisibilityId = viewModel.spacerVisibility;
                } else {
                    spacerVisibilityId = null;
                }
                updateLiveDataRegistration(1, spacerVisibilityId);
                // The integer is passed straight to setVisibility; a null value unboxes to 0,
                // which is VISIBLE.
                spacerVisibility = ViewDataBinding.safeUnbox(spacerVisibilityId != null ? spacerVisibilityId.getValue() : null);
            } else {
                spacerVisibility = 0;
            }
            if ((j & 52) != 0) {
                LiveData<Integer> labelBackgroundData;
                if (viewModel != null) {
                    labelBackgroundData = viewModel.labelBackground;
                } else {
                    labelBackgroundData = null;
                }
                updateLiveDataRegistration(2, labelBackgroundData);
                // A null background id unboxes to 0, which the update further down skips.
                labelBackgroundId = ViewDataBinding.safeUnbox(labelBackgroundData != null ? labelBackgroundData.getValue() : null);
            } else {
                labelBackgroundId = 0;
            }
            if ((j & 56) != 0) {
                LiveData<Integer> avatarDrawableData;
                if (viewModel != null) {
                    avatarDrawableData = viewModel.avatarDrawable;
                } else {
                    avatarDrawableData = null;
                }
                updateLiveDataRegistration(3, avatarDrawableData);
                drawableId = ViewDataBinding.safeUnbox(avatarDrawableData != null ? avatarDrawableData.getValue() : null);
            } else {
                drawableId = 0;
            }
        } else {
            description = null;
            spacerVisibility = 0;
            labelBackgroundId = 0;
            drawableId = 0;
        }
        if ((j & 56) != 0) {
            ImageView imageView = image;
            // A resource id of 0 leaves the current image in place.
            if (drawableId != 0) {
                imageView.setImageResource(drawableId);
            }
        }
        if ((j & 50) != 0) {
            spacer.setVisibility(spacerVisibility);
        }
        if ((49 & j) != 0) {
            // The label text is set on every pass that touches description, null included.
            TextAdapter.setText(label, description);
        }
        if ((j & 52) != 0) {
            TextView textView = label;
            // As with the image, a 0 id skips setBackgroundResource, so a background from an
            // earlier pass stays in place; example: a null labelBackground gives 0 and no call.
            if (labelBackgroundId != 0) {
                textView.setBackgroundResource(labelBackgroundId);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 5 alone; it is in every mask, so the next pass refreshes all four views.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AvatarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is also in every mask, so a new model rebinds everything and moves all four
            // LiveData registrations.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData descriptionData = (androidx.lifecycle.MutableLiveData) object;
                // Slot n sets bit 1 << n, for n from 0 to 3, when fieldId 0 reports a new value;
                // returning true lets the framework request a rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData spacerVisibilityId = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData labelBackgroundData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData avatarDrawableData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }
}
