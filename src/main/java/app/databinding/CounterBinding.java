/*
 * Binds an icon and a text label to an ImageModel whose two LiveData fields hold resource ids, and
 * redraws only the view whose field changed. The dirtyFlags bits are 1 label, 2 icon, 4 new image
 * and 8 full invalidation. executeBindings takes and clears these bits under the lock, then
 * applies the label write only when mask 0b1101 matches and the icon write only when mask 0b1110
 * matches.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import com.dalsalin.client.R;
import images.ImageModel;
import views.ImageBindings;
import checks.NullChecks;

public class CounterBinding extends ImageTextBinding {
    // Names this binding uses for its layout variables or views.
    public ImageModel mImage;

    /**
     * Stays -1L until invalidateAll in the constructor sets it to 8.
     */
    public long dirtyFlags = -1L;

    public CounterBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns three views: index 0 is the root layout, and 1 and 2 go to the
        // superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: id 0 is the label and id 1 is the icon.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeImageIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageLabel(androidx.lifecycle.MutableLiveData ImageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageIcon(androidx.lifecycle.MutableLiveData ImageIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ImageModel image = this.mImage;
        // Starts at 0 because it is assigned only when the icon mask matches, and it is written to
        // the view only in that same case.
        int imageIconRes = 0;
        int imageLabelRes;

        if ((dirtyFlags & 0b1111L) != 0) {
                if ((dirtyFlags & 0b1101L) != 0) {
                        LiveData imageLabel;
                        if (image != null) {
                            imageLabel = image.label;
                        } else {
                            imageLabel = null;
                        }
                        updateLiveDataRegistration(0, imageLabel);
                        // The label is an Integer resource id; a null value unboxes to 0.
                        imageLabelRes = ViewDataBinding.safeUnbox(imageLabel != null ? (Integer) imageLabel.getValue() : null);
                } else {
                        imageLabelRes = 0;
                }
                // Example: a change to the icon LiveData alone gives bits = 2. 2 & 0b1110 matches
                // but 2 & 0b1101 does not, so only the icon is rebound.
                if ((dirtyFlags & 0b1110L) != 0) {
                        LiveData imageIcon;
                        if (image != null) {
                            imageIcon = image.icon;
                        } else {
                            imageIcon = null;
                        }
                        updateLiveDataRegistration(1, imageIcon);
                        imageIconRes = ViewDataBinding.safeUnbox(imageIcon != null ? (Integer) imageIcon.getValue() : null);
                }
        } else {
                imageLabelRes = 0;
        }
        if ((dirtyFlags & 0b1110L) != 0) {
            ImageBindings.bindImageResource(this.icon, imageIconRes);
        }
        if ((dirtyFlags & 0b1101L) != 0) {
            TextView label = this.label;
            // setText(int) treats the value as a string resource id, not as a number to display.
            NullChecks.checkParameter(label, "<this>");
            label.setText(imageLabelRes);
        }
    }

    /**
     * Bit 4 is in both masks, so a new image re-reads and re-registers both LiveData fields.
     */
    @Override
    public void setImage(ImageModel Image) {
        this.mImage = Image;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
}
