/*
 * Binds an item layout to an ItemViewModel whose nine LiveData fields feed texts, images and
 * visibilities. executeBindings registers each LiveData in its own slot, 0 to 8, through
 * updateLiveDataRegistration. A later value change therefore reaches onFieldChange with that slot
 * as localFieldId and sets only that field's dirty bit. Replacing the model (flag 9) or
 * invalidating all (flag 10) re-reads every field. Each pass snapshots and clears mDirtyFlags
 * under the lock, computes values in one block and then writes only the views whose mask meets the
 * snapshot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalsalin.client.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.booking3.Driver;
import app.booking3.Vehicle;
import shared.ItemViewModel;
import adapters.BindingAdapters;
import state.ImageState;

public class RatingItemBinding extends app.databinding.HeaderItemBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_container, 10);
        sViewsWithIds.put(R.id.images_container, 11);
        // These three ids take slots 10 to 12, after the root at 0 and the tagged views, in the
        // 13-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.rating_container, 12);
    }
    // views
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public RatingItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private RatingItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots; it matches registration indices 0 through 8 in
        // executeBindings and the cases switched on in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Clearing the tags removes the markers that mapBindings used to find these bound views.
        this.actionText.setTag(null);
        this.iconImage.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[3];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[4];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[5];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[6];
        this.mboundView9.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 alone marks a full rebind. Every section mask in executeBindings
                // includes 0x400, so on the next pass all nine fields are re-read and all views
                // rewritten.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any field
            // change or setModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected; the model can be set only through setModel.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and each case
        // casts the observed object to that slot's type. An unknown slot returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelImageUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelPriceText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelStatusText((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeModelOfferState((ImageState) object, fieldId);
            case 4 :
                return onChangeModelRatingVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeModelPriceVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeModelBadgeVisibility((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeModelTripState((ImageState) object, fieldId);
            case 8 :
                return onChangeModelContentVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper follows one pattern: when fieldId is 0 it sets the slot's bit (slot n
     * sets 1 << n, so slot 4 sets 0x10) and returns true, reporting the change as relevant. Any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeModelImageUrl(androidx.lifecycle.MutableLiveData ModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceText(androidx.lifecycle.MutableLiveData ModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelStatusText(androidx.lifecycle.LiveData ModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOfferState(ImageState ModelOfferState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRatingVisibility(androidx.lifecycle.MutableLiveData ModelRatingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPriceVisibility(androidx.lifecycle.MutableLiveData ModelPriceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBadgeVisibility(androidx.lifecycle.LiveData ModelBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTripState(ImageState ModelTripState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContentVisibility(androidx.lifecycle.MutableLiveData ModelContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable ItemViewModel Model) {
        // Storing the model does not move observers by itself. Flag 9 makes the next pass read
        // every field from the new model and point each registration slot at the new LiveData, or
        // at nothing when the model is null.
        this.mModel = Model;
        synchronized(this) {
            // This lock pairs with the snapshot-and-clear in executeBindings, so a bit set while a
            // pass is running survives for the next one.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the flags under the lock lets changes that arrive while views
        // are being written mark the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemViewModel model = mModel;
        // These defaults are what the views receive when the model, a LiveData or its value is
        // null; a visibility of 0 is View.VISIBLE.
        java.lang.String modelImageUrlGetValue = null;
        java.lang.String modelPriceTextGetValue = null;
        java.lang.String modelStatusTextGetValue = null;
        java.lang.String modelOfferStateDriverName = null;
        java.lang.String modelOfferStateIconUrl = null;
        int modelRatingVisibilityGetValue = 0;
        int modelPriceVisibilityGetValue = 0;
        int modelBadgeVisibilityGetValue = 0;
        java.lang.String modelTripStateModel = null;
        java.lang.String modelTripStateLicensePlate = null;
        int modelContentVisibilityGetValue = 0;

        // 0x7ff covers all eleven flags. Each inner section tests its own bit plus 0x600 (model
        // and full rebind), for example 0x601 for imageUrl.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: setModel sets 0x200, and 0x200 & 0x601 is nonzero, so this section re-reads
            // imageUrl even though slot 0 never fired.
            if ((dirtyFlags & 0x601L) != 0) {
                    androidx.lifecycle.LiveData modelImageUrl = null;
                    if (model != null) {
                        // read model.imageUrl
                        modelImageUrl = model.imageUrl;
                    }
                    // Registration comes before the read so that the binding observes the LiveData
                    // it is about to display; passing null when the model is null drops whatever
                    // slot 0 observed before.
                    updateLiveDataRegistration(0, modelImageUrl);


                    if (modelImageUrl != null) {
                        // read model.imageUrl.getValue()
                        modelImageUrlGetValue = (java.lang.String) modelImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                    androidx.lifecycle.LiveData modelPriceText = null;
                    if (model != null) {
                        // read model.priceText
                        modelPriceText = model.priceText;
                    }
                    updateLiveDataRegistration(1, modelPriceText);


                    if (modelPriceText != null) {
                        // read model.priceText.getValue()
                        modelPriceTextGetValue = (java.lang.String) modelPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> modelStatusText = null;
                    if (model != null) {
                        // read model.statusText
                        modelStatusText = model.statusText;
                    }
                    updateLiveDataRegistration(2, modelStatusText);


                    if (modelStatusText != null) {
                        // read model.statusText.getValue()
                        modelStatusTextGetValue = modelStatusText.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    androidx.lifecycle.LiveData modelOfferState = null;
                    if (model != null) {
                        // read model.offerState
                        modelOfferState = model.offerState;
                    }
                    updateLiveDataRegistration(3, modelOfferState);

                    // The offer value is cast to Driver. When the LiveData is absent or holds
                    // null, both the driver name and the icon URL stay null.
                    Driver modelOfferStateGetValue = null;
                    if (modelOfferState != null) {
                        // read model.offerState.getValue()
                        modelOfferStateGetValue = (Driver) modelOfferState.getValue();
                    }


                    if (modelOfferStateGetValue != null) {
                        modelOfferStateDriverName = modelOfferStateGetValue.getDriverName();
                        modelOfferStateIconUrl = modelOfferStateGetValue.getIconUrl();
                    }
            }
            // safeUnbox turns a missing LiveData or a null Integer into 0, so the view ends up
            // visible instead of the unboxing throwing; the next two visibility sections read
            // their values the same way.
            if ((dirtyFlags & 0x610L) != 0) {
                    androidx.lifecycle.LiveData modelRatingVisibility = null;
                    if (model != null) {
                        // read model.ratingVisibility
                        modelRatingVisibility = model.ratingVisibility;
                    }
                    updateLiveDataRegistration(4, modelRatingVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.ratingVisibility.getValue())
                    modelRatingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelRatingVisibility != null ? (java.lang.Integer) modelRatingVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {
                    androidx.lifecycle.LiveData modelPriceVisibility = null;
                    if (model != null) {
                        // read model.priceVisibility
                        modelPriceVisibility = model.priceVisibility;
                    }
                    updateLiveDataRegistration(5, modelPriceVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.priceVisibility.getValue())
                    modelPriceVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelPriceVisibility != null ? (java.lang.Integer) modelPriceVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Integer> modelBadgeVisibility = null;
                    if (model != null) {
                        // read model.badgeVisibility
                        modelBadgeVisibility = model.badgeVisibility;
                    }
                    updateLiveDataRegistration(6, modelBadgeVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.badgeVisibility.getValue())
                    modelBadgeVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelBadgeVisibility != null ? modelBadgeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    androidx.lifecycle.LiveData modelTripState = null;
                    if (model != null) {
                        // read model.tripState
                        modelTripState = model.tripState;
                    }
                    updateLiveDataRegistration(7, modelTripState);

                    // As with the offer, a missing LiveData or a null Vehicle leaves both the
                    // model text and the license plate null.
                    Vehicle modelTripStateGetValue = null;
                    if (modelTripState != null) {
                        // read model.tripState.getValue()
                        modelTripStateGetValue = (Vehicle) modelTripState.getValue();
                    }


                    if (modelTripStateGetValue != null) {
                        modelTripStateModel = modelTripStateGetValue.getModel();
                        modelTripStateLicensePlate = modelTripStateGetValue.getLicensePlate();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                    androidx.lifecycle.LiveData modelContentVisibility = null;
                    if (model != null) {
                        // read model.contentVisibility
                        modelContentVisibility = model.contentVisibility;
                    }
                    updateLiveDataRegistration(8, modelContentVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.contentVisibility.getValue())
                    modelContentVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelContentVisibility != null ? (java.lang.Integer) modelContentVisibility.getValue() : null);
            }
        }
        // Each view write below uses the same mask as the section that computed its value, so a
        // change to one LiveData touches only its own views. Example: priceText changes, slot 1
        // sets 0x2, the next pass runs only the 0x602 section, and only mboundView6's text is
        // rewritten.
        if ((dirtyFlags & 0x680L) != 0) {

            BindingAdapters.setText(this.actionText, modelTripStateModel);
            BindingAdapters.setText(this.subtitleText, modelTripStateLicensePlate);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            BindingAdapters.setText(this.titleText, modelOfferStateDriverName);
            ItemViewModel.loadImage(this.mboundView2, modelOfferStateIconUrl);
            ItemViewModel.loadImage(this.mboundView4, modelOfferStateIconUrl);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ItemViewModel.loadImage(this.iconImage, modelImageUrlGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // iconImage depends on two fields, taking its image from imageUrl and its visibility
            // from contentVisibility, so flags 0 and 8 both reach this one view.
            this.iconImage.setVisibility(modelContentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The offer icon loads into both mboundView2 and mboundView4, but their visibilities
            // come from separate fields: price visibility here and rating visibility below.
            this.mboundView2.setVisibility(modelPriceVisibilityGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView4.setVisibility(modelRatingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            BindingAdapters.setText(this.mboundView6, modelPriceTextGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // One badge visibility value drives both views, while mboundView9's text comes
            // separately from statusText. A status change alone (0x4) therefore leaves this
            // visibility untouched.
            this.mboundView8.setVisibility(modelBadgeVisibilityGetValue);
            this.mboundView9.setVisibility(modelBadgeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            BindingAdapters.setText(this.mboundView9, modelStatusTextGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.imageUrl
        flag 1 (0x2L): model.priceText
        flag 2 (0x4L): model.statusText
        flag 3 (0x8L): model.offerState
        flag 4 (0x10L): model.ratingVisibility
        flag 5 (0x20L): model.priceVisibility
        flag 6 (0x40L): model.badgeVisibility
        flag 7 (0x80L): model.tripState
        flag 8 (0x100L): model.contentVisibility
        flag 9 (0x200L): model
        flag 10 (0x400L): null
    flag mapping end*/
}
