/*
 * Binds a row of icon, title and subtitle to five LiveData fields of a FormViewModel, and turns
 * clicks on the row into open and close events on that model. Each LiveData change, each new
 * status passed to setStatus, and each invalidateAll sets a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, recomputes only the
 * expressions whose masks overlap them, re-registers observers and writes the results to the
 * views. The bit layout these methods share is 1 enabled, 2 errorCode, 4 nameText, 8 loading, 16
 * emailText, 32 status and 64 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.dalsalin.client.R;
import app.form.FormViewModel;
import views.ImageBindings;

import java.util.Objects;
import adapters.BindingAdapters;
import checks.NullChecks;

public class ActionRowBinding extends StatusHeaderBinding {

    /**
     * Created on first use and then reused across rebinds; only their target model is swapped, so
     * the views keep the same listener instances.
     */
    public OpenClickListener openClickListener;
    public CloseClickListener closeClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-invalidation bit 64 before any binding runs.
     */
    public long dirtyFlags = -1L;

    public ActionRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns the tagged views in an array of four,
        // with the root layout at index 0 and the other three passed to the superclass
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActionRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4, one for each LiveData that
        // onFieldChange handles.
        super(bindingComponent, root, 5
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        // mapBindings located these views by their binding tags; the tags are cleared once the
        // views are held in fields.
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Lets code that holds only the root view look up this binding through the dataBinding
        // tag.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first full bind, so every expression is evaluated once.
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration for that LiveData: 0 enabled,
        // 1 errorCode, 2 nameText, 3 loading, 4 emailText. Returning true tells the base class to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStatusErrorCode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStatusNameText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeStatusLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeStatusEmailText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatusEnabled(androidx.lifecycle.MutableLiveData StatusEnabled, int fieldId) {
        // fieldId 0 is the only id that marks the binding dirty; any other id returns false and
        // schedules nothing. The four handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusErrorCode(androidx.lifecycle.MutableLiveData StatusErrorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusNameText(androidx.lifecycle.MutableLiveData StatusNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusLoading(androidx.lifecycle.MutableLiveData StatusLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusEmailText(androidx.lifecycle.MutableLiveData StatusEmailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0b10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the invalidation bit, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 64 is in every expression mask, so this bit alone
                // forces a full recompute.
                dirtyFlags = 0b1000000L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits and
        // triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormViewModel status = this.status;
        int titleVisibility;
        int statusErrorCodeRes;
        String statusEmailTextGet;
        String statusNameTextGet;
        OpenClickListener openListener;
        CloseClickListener closeListener;
        int iconVisibility;

        // The seven low bits cover every source; bits 128 and above are set only on the local copy
        // below. When none of the seven is set, the else branch keeps the defaults and no view
        // setter runs.
        if ((dirtyFlags & 0b1111111L) != 0) {
                // Mask 64|32|1: title visibility is recomputed when enabled changed, when the
                // status was replaced, or after full invalidation.
                long enabledFlags = dirtyFlags & 0b1100001L;
                // The icon defaults to GONE (8) and becomes VISIBLE (0) only when loading is true.
                iconVisibility = 8;
                if (enabledFlags != 0) {
                        LiveData statusEnabled;
                        if (status != null) {
                            statusEnabled = status.enabled;
                        } else {
                            statusEnabled = null;
                        }
                        // Moves the observer to the current status's enabled LiveData; with a null
                        // status it passes null, which drops the old observer.
                        updateLiveDataRegistration(0, statusEnabled);
                        // safeUnbox turns a null model or null value into false. Example: enabled
                        // false or unset gives titleVisibility 8 (GONE); true gives 0 (VISIBLE).
                        boolean statusEnabledGet = ViewDataBinding.safeUnbox(statusEnabled != null ? (Boolean) statusEnabled.getValue() : null);
                        if (enabledFlags != 0) {
                            // These branch bits live only in the local copy and never reach the
                            // field.
                            dirtyFlags |= statusEnabledGet ? 256L : 128L;
                        }
                        if (!statusEnabledGet) {
                            titleVisibility = 8;
                        } else {
                            titleVisibility = 0;
                        }
                } else {
                        titleVisibility = 0;
                }
                if ((dirtyFlags & 0b1100010L) != 0) {
                        LiveData statusErrorCode;
                        if (status != null) {
                            statusErrorCode = status.errorCode;
                        } else {
                            statusErrorCode = null;
                        }
                        updateLiveDataRegistration(1, statusErrorCode);
                        // errorCode holds an int that is handed to ImageBindings.bindImageResource
                        // for the icon; a null value unboxes to 0.
                        statusErrorCodeRes = ViewDataBinding.safeUnbox(statusErrorCode != null ? (Integer) statusErrorCode.getValue() : null);
                } else {
                        statusErrorCodeRes = 0;
                }
                // Listeners are rebuilt only when the status itself changed or on full
                // invalidation. With a null status both stay null, so the setters below remove
                // click handling.
                if ((dirtyFlags & 0b1100000L) != 0 && status != null) {
                        openListener = this.openClickListener;
                        if (openListener == null) {
                            openListener = new OpenClickListener();
                            this.openClickListener = openListener;
                        }
                        // Points the reused listener at the current status, so a click acts on the
                        // model that is bound now.
                        openListener.value = status;
                        closeListener = this.closeClickListener;
                        if (closeListener == null) {
                            closeListener = new CloseClickListener();
                            this.closeClickListener = closeListener;
                        }
                        closeListener.value = status;
                } else {
                        openListener = null;
                        closeListener = null;
                }
                if ((dirtyFlags & 0b1100100L) != 0) {
                        LiveData statusNameText;
                        if (status != null) {
                            statusNameText = status.nameText;
                        } else {
                            statusNameText = null;
                        }
                        // nameText feeds the subtitle, not the title.
                        updateLiveDataRegistration(2, statusNameText);
                        if (statusNameText != null) {
                            statusNameTextGet = (String) statusNameText.getValue();
                        } else {
                            statusNameTextGet = null;
                        }
                } else {
                        statusNameTextGet = null;
                }
                long loadingFlags = dirtyFlags & 0b1101000L;
                if (loadingFlags != 0) {
                        LiveData statusLoading;
                        if (status != null) {
                            statusLoading = status.loading;
                        } else {
                            statusLoading = null;
                        }
                        updateLiveDataRegistration(3, statusLoading);
                        // Example: loading true sets iconVisibility to 0 (VISIBLE); false or null
                        // leaves the default 8 (GONE).
                        boolean statusLoadingGet = ViewDataBinding.safeUnbox(statusLoading != null ? (Boolean) statusLoading.getValue() : null);
                        if (loadingFlags != 0) {
                            dirtyFlags |= statusLoadingGet ? 1024L : 512L;
                        }
                        if (statusLoadingGet) {
                            iconVisibility = 0;
                        }
                } else {
                        // A placeholder only: the icon's visibility is written only when the
                        // loading mask matched.
                        iconVisibility = 0;
                }
                if ((dirtyFlags & 0b1110000L) != 0) {
                        LiveData statusEmailText;
                        if (status != null) {
                            statusEmailText = status.emailText;
                        } else {
                            statusEmailText = null;
                        }
                        // emailText feeds the title text.
                        updateLiveDataRegistration(4, statusEmailText);
                        if (statusEmailText != null) {
                            statusEmailTextGet = (String) statusEmailText.getValue();
                        } else {
                            statusEmailTextGet = null;
                        }
                } else {
                        statusEmailTextGet = null;
                }
        } else {
                iconVisibility = 0;
                titleVisibility = 0;
                openListener = null;
                statusEmailTextGet = null;
                statusErrorCodeRes = 0;
                closeListener = null;
                statusNameTextGet = null;
        }
        // Each write below uses the same mask as the expression it reads, so a default value is
        // never pushed to a view. Example: a change to nameText alone gives bits = 4, so only the
        // subtitle is set.
        if ((dirtyFlags & 0b1100000L) != 0) {
            // Clicking the icon goes to CloseClickListener and clicking the title goes to
            // OpenClickListener.
            this.icon.setOnClickListener(closeListener);
            this.title.setOnClickListener(openListener);
        }
        if ((dirtyFlags & 0b1100010L) != 0) {
            ImageBindings.bindImageResource(this.icon, statusErrorCodeRes);
        }
        if ((dirtyFlags & 0b1101000L) != 0) {
            this.icon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0b1110000L) != 0) {
            BindingAdapters.setText(this.title, statusEmailTextGet);
        }
        if ((dirtyFlags & 0b1100001L) != 0) {
            this.title.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0b1100100L) != 0) {
            BindingAdapters.setText(this.subtitle, statusNameTextGet);
        }
    }

    /**
     * Stores the model, sets bit 32, notifies property observers and requests a rebind. Every
     * expression mask includes 32, so all values are re-read and re-registered from the new model.
     */
    @Override
    public void setStatus(FormViewModel Status) {
        this.status = Status;
        synchronized(this) {
            dirtyFlags |= 0b100000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Title click: sets openEvent to true on the model assigned by the last bind. requireNonNull
     * throws if the listener was never given a model.
     */
    public static class OpenClickListener implements android.view.View.OnClickListener{
        public FormViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            FormViewModel value = this.value;
            Objects.requireNonNull(value);
            NullChecks.checkParameter(arg0, "v");
            value.openEvent.setValue(Boolean.TRUE);
        }
    }
    /**
     * Icon click: sets closeEvent to true on the bound model, with the same null rule as
     * OpenClickListener.
     */
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public FormViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            FormViewModel value = this.value;
            Objects.requireNonNull(value);
            NullChecks.checkParameter(arg0, "v");
            value.closeEvent.setValue(Boolean.TRUE);
        }
    }
}
