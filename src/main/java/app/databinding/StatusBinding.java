/*
 * Binds a caption row to a SurgeViewModel. Its five LiveData values drive the caption text and
 * color, the root layout's background, and the visibility of two icons and a spacer. setModel and
 * the LiveData change callbacks set dirty bits under the lock and request a rebind.
 * executeBindings consumes the bits, re-registers each LiveData it reads under local ids 0 to 4,
 * and updates only the views whose bits are set. The constructor exposes three of the base class's
 * views under different names.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.w_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.surge.SurgeViewModel;
import resources.ResourceHelper;

import com.dalsalin.client.App;
import com.dalsalin.client.R;
import adapters.TextAdapter;

public class StatusBinding extends CardCaptionBinding {
    // Names this binding uses for its layout variables or views.
    public final ImageView rightIcon;
    /**
     * These three fields alias views the base class already holds: rightIcon is bindings slot 4,
     * leftIcon is slot 1 and spacer is slot 2.
     */
    public final ImageView leftIcon;
    public final Space spacer;

    // values
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    /**
     * mapBindings fills 5 slots with no includes and no id-only views, so every slot is a view
     * with a binding tag.
     */
    public StatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    /**
     * A localFieldCount of 5 reserves local ids 0 to 4 for the five LiveData registrations.
     */
    private StatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5,
                // rightIcon
                (ImageView) bindings[4],
                // leftIcon
                (ImageView) bindings[1],
                // caption
                (TextView) bindings[3],
                // spacer
                (Space) bindings[2]);
        // The base holds bindings[4] as title and bindings[1] as rightIcon.
        this.rightIcon = super.title;
        // The aliases must be assigned here, after super returns and before the setTag calls that
        // use them.
        this.leftIcon = super.rightIcon;
        this.spacer = super.separator;

        // initialize
        rightIcon.setTag(null);
        leftIcon.setTag(null);
        caption.setTag(null);
        // rootLayout is slot 0, which is not passed to the base.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // After the tags are cleared, the root gets this binding as its tag, and invalidateAll
        // sets bit 0x40 so the first pass reads every value.
        spacer.setTag(null);

        // views
        root.setTag(R.id.dataBinding, this);

        // invalidate
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // dirty flags
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a callback that fires during the pass
        // sets its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // variables
        final SurgeViewModel model = this.model;

        // concrete bindings
        String text;
        Integer textColor;
        Integer iconBackground;
        int rightIconVisibility;
        int leftIconVisibility;

        // Mask 0x7f covers data bits 1 to 0x10, setModel's 0x20 and the invalidate bit 0x40. Each
        // read below adds 0x60 to its own bit, so a new model or an invalidate re-reads all five
        // values.
        if ((0x7fL & dirtyFlags) != 0L) {
            // READ labelText
            if ((dirtyFlags & 0x61L) != 0L) {
                // A null model registers null under id 0, which drops the previous observation and
                // leaves text null.
                LiveData labelText = model != null ? model.labelText : null;
                updateLiveDataRegistration(0, labelText);
                text = labelText != null ? (String) labelText.getValue() : null;
            } else {
                text = null;
            }
            // READ textColor
            if ((dirtyFlags & 0x62L) != 0L) {
                // This read uses local id 1 and bit 2.
                LiveData textColorData = model != null ? model.textColor : null;
                updateLiveDataRegistration(1, textColorData);
                textColor = textColorData != null ? (Integer) textColorData.getValue() : null;
            } else {
                textColor = null;
            }
            // READ iconBackground
            if ((dirtyFlags & 0x64L) != 0L) {
                // This read uses local id 2 and bit 4.
                LiveData iconBackgroundData = model != null ? model.iconBackground : null;
                updateLiveDataRegistration(2, iconBackgroundData);
                iconBackground = iconBackgroundData != null ? (Integer) iconBackgroundData.getValue() : null;
            } else {
                iconBackground = null;
            }
            // READ surgeEnabled
            final long surgeEnabledFlag = dirtyFlags & 0x68L;
            if (surgeEnabledFlag != 0L) {
                // This read uses local id 3 and bit 8, and the result drives rightIcon. Example: a
                // null model or a null value unboxes to false, so rightIcon becomes GONE.
                LiveData surgeEnabled = model != null ? model.surgeEnabled : null;
                updateLiveDataRegistration(3, surgeEnabled);
                boolean surgeEnabledBoolean = ViewDataBinding.safeUnbox(
                        surgeEnabled != null ? (Boolean) surgeEnabled.getValue() : null);
                if (surgeEnabledFlag != 0L) {
                    // Bits 128 to 1024 only record the branch taken; no SET mask tests them.
                    dirtyFlags |= surgeEnabledBoolean ? 256L : 128L;
                }
                if (!surgeEnabledBoolean) {
                    rightIconVisibility = View.GONE;
                } else {
                    rightIconVisibility = View.VISIBLE;
                }
            } else {
                rightIconVisibility = 0;
            }
            // READ surgeVisible
            final long surgeVisibleFlag = 0x70L & dirtyFlags;
            if (surgeVisibleFlag != 0L) {
                // This read uses local id 4 and bit 0x10, and the result drives both leftIcon and
                // spacer.
                LiveData surgeVisible = model != null ? model.surgeVisible : null;
                updateLiveDataRegistration(4, surgeVisible);
                boolean surgeVisibleBoolean = ViewDataBinding.safeUnbox(
                        surgeVisible != null ? (Boolean) surgeVisible.getValue() : null);
                if (surgeVisibleFlag != 0L) {
                    dirtyFlags |= surgeVisibleBoolean ? 1024L : 512L;
                }
                if (!surgeVisibleBoolean) {
                    leftIconVisibility = View.GONE;
                } else {
                    leftIconVisibility = View.VISIBLE;
                }
            } else {
                leftIconVisibility = 0;
            }
        } else {
            // These defaults are never applied, because every SET mask below lies inside 0x7f and
            // so is false whenever this branch runs.
            leftIconVisibility = 0;
            iconBackground = null;
            rightIconVisibility = 0;
            text = null;
            textColor = null;
        }

        // SET bindings
        if ((0x68L & dirtyFlags) != 0L) {
            // rightIcon here is view slot 4, which the base class holds as title.
            rightIcon.setVisibility(rightIconVisibility);
        }
        if ((0x70L & dirtyFlags) != 0L) {
            leftIcon.setVisibility(leftIconVisibility);
            // spacer takes leftIcon's visibility, so the two are GONE or VISIBLE together.
            spacer.setVisibility(leftIconVisibility);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            // caption gets labelText, or null when the model or its value is null.
            TextAdapter.setText(caption, text);
        }
        if ((0x62L & dirtyFlags) != 0L) {
            // textColor holds a color resource id
            TextView captionView = this.caption;
            // A null color id leaves the caption's current color as it is.
            if (textColor != null) {
                int colorRes = textColor;
                App app = App.getInstance();
                Object lock = ResourceHelper.lock;
                // ResourceHelper resolves the id to a color value using the application instance,
                // because setTextColor takes a color value, not a resource id.
                captionView.setTextColor(ResourceHelper.Colors.getColor(app, colorRes));
            }
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            ViewGroup background = rootLayout;
            if (iconBackground != null) {
                // The value is a resource id applied as the root layout's background, and a null
                // value leaves the background unchanged.
                background.setBackgroundResource(iconBackground);
            }
        }
    }

    /**
     * Ids 0 to 4 match the updateLiveDataRegistration calls in executeBindings. Returning true
     * makes the base class schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelLabelText((LiveData) object, fieldId);
            case 1:
                return onChangeModelTextColor((MutableLiveData) object, fieldId);
            case 2:
                return onChangeModelIconBackground((MutableLiveData) object, fieldId);
            case 3:
                return onChangeModelSurgeEnabled((MutableLiveData) object, fieldId);
            case 4:
                return onChangeModelSurgeVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings consumes the bits set by setModel, invalidateAll
            // or a LiveData change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the single bit 0x40 is enough, because every read mask and every SET mask
            // includes it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    // variables
    @Override
    public void setModel(SurgeViewModel model) {
        // Bit 0x20 makes the next pass re-read and re-register all five LiveData of the new model,
        // which drops the old model's registrations.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    // dynamic variable change listeners
    private boolean onChangeModelLabelText(LiveData labelText, int fieldId) {
        // fieldId 0 is what a LiveData emission reports, and other ids are ignored. The four
        // handlers below follow the same pattern with bits 2, 4, 8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextColor(MutableLiveData textColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIconBackground(MutableLiveData iconBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurgeEnabled(MutableLiveData surgeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSurgeVisible(MutableLiveData surgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
