/*
 * Binds a RideDetailsViewModel (the "profile") onto a ConstraintLayout row, observing five of its
 * LiveData fields: description, discoverable, method, title and subtitle. Calling setProfile or a
 * change in one of those LiveData ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * mask matches. Bits 0x1 to 0x10 are the five LiveData (local field ids 0 to 4), 0x20 is the
 * profile itself and 0x40 is a full invalidation. Because every view mask includes 0x20 and 0x40,
 * swapping the profile re-reads every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.y_2;
import androidx.lifecycle.MutableLiveData;

import com.dalsalin.client.R;

import expense.business.PaymentMethod;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payment.methods.RideDetailsViewModel;
import app.payment.methods.RideViewModel;
import app.ui.fragment.BaseViewModel;
import j4.d_2;

public class CurrencyBinding extends CryptoBinding {

    /**
     * Views that carry no binding expression are found by resource id; this map puts
     * label_currencies into slot 7 of the bindings array.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.label_currencies, 7);
    }
    // cached click listener, re-pointed at the current profile on each binding
    public SeeHowClickListener clickListener;

    public CurrencyBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into an 8-slot array: slot 0 is the root ConstraintLayout,
        // slots 1 to 6 are the tagged views and slot 7 comes from VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));
    }

    private CurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, and it matches the five cases handled in
        // onFieldChange.
        super(bindingComponent, root, 5
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        );
        // mapBindings locates these views through their binding tags, so the tags are cleared once
        // they have been read.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.badgeImage.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets later lookups from the view
        // find this instance.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first complete bind, so the views are filled before any profile is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every view mask includes 0x40, so the next executeBindings
                // refreshes all views. This is also the one case in which the underlined detail
                // text is applied.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still waiting to be consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setProfile(RideDetailsViewModel Profile) {
        // The field is written before the flag and the rebind request, so the next executeBindings
        // reads the new profile. Setting 0x20 makes every block re-read and re-register its
        // LiveData against this object.
        this.viewState = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration in
        // executeBindings, so case 0 is description, case 1 discoverable, and so on. An unknown
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileDescription((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeProfileDiscoverable((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeProfileMethod((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeProfileTitle((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeProfileSubtitle((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileDescription(MutableLiveData ProfileDescription, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed. Any other id leaves the flags
        // alone and returns false. The four handlers below follow the same rule with their own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileDiscoverable(MutableLiveData ProfileDiscoverable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileMethod(MutableLiveData ProfileMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileTitle(MutableLiveData ProfileTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileSubtitle(MutableLiveData ProfileSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost. Example: the title
        // LiveData changes, so 0x8 is set; only the 0x68 blocks then run and only iconImage is
        // reloaded.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> profileDescription = null;
        java.lang.String profileMethodDisplayName = null;
        boolean profileDiscoverableGetValue = false;
        int profileDiscoverableViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> profileSubtitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> profileDiscoverable = null;
        SeeHowClickListener androidViewViewOnClickListenerSeeHowInProfileViewStateAndroidXLifecycleLiveDataJavaLangString = null;
        androidx.lifecycle.LiveData<java.lang.String> profileTitle = null;
        java.lang.String profileTitleGetValue = null;
        androidx.lifecycle.LiveData<PaymentMethod> profileMethod = null;
        PaymentMethod profileMethodGetValue = null;
        // The profile is read once, so the whole pass works on a single object even if setProfile
        // is called meanwhile.
        RideDetailsViewModel profile = this.viewState;
        java.lang.String profileSubtitleGetValue = null;
        java.lang.String profileDescriptionGetValue = null;
        // 0x7f covers all seven bits; with no bit set, the LiveData are neither read nor
        // re-registered.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1: a full invalidation, a new profile or a description
            // change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (profile != null) {
                        // read profile.description
                        profileDescription = profile.description;
                    }
                    // Points observer slot 0 at the current profile's LiveData. With a null
                    // profile, null is passed, so the previous object no longer drives this
                    // binding.
                    updateLiveDataRegistration(0, profileDescription);


                    if (profileDescription != null) {
                        // read profile.description.getValue()
                        profileDescriptionGetValue = profileDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (profile != null) {
                        // read profile.discoverable
                        profileDiscoverable = profile.discoverable;
                    }
                    updateLiveDataRegistration(1, profileDiscoverable);


                    // safeUnbox turns a missing or null value into false, so the avatar becomes
                    // INVISIBLE and keeps its layout space.
                    if (profileDiscoverable != null) {
                        // read profile.discoverable.getValue()
                        profileDiscoverableGetValue = safeUnbox(profileDiscoverable.getValue());
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(profileDiscoverableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read profile.discoverable.getValue() ? View.VISIBLE : View.INVISIBLE
                    profileDiscoverableViewVISIBLEViewINVISIBLE = ((profileDiscoverableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (profile != null) {
                        // read profile.method
                        profileMethod = profile.method;
                    }
                    updateLiveDataRegistration(2, profileMethod);


                    if (profileMethod != null) {
                        // read profile.method.getValue()
                        profileMethodGetValue = profileMethod.getValue();
                    }


                    // displayName is read only when a method value exists; otherwise null reaches
                    // nameText.
                    if (profileMethodGetValue != null) {
                        // read (profile.method.getValue()).displayName()
                        profileMethodDisplayName = profileMethodGetValue.displayName();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (profile != null) {
                        // read profile.title
                        profileTitle = profile.title;
                    }
                    updateLiveDataRegistration(3, profileTitle);


                    if (profileTitle != null) {
                        // read profile.title.getValue()
                        profileTitleGetValue = profileTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (profile != null) {
                        // read profile.subtitle
                        profileSubtitle = profile.subtitle;
                    }
                    updateLiveDataRegistration(4, profileSubtitle);


                    if (profileSubtitle != null) {
                        // read profile.subtitle.getValue()
                        profileSubtitleGetValue = profileSubtitle.getValue();
                    }
            }
                if ((dirtyFlags & 0x60L) != 0) {

                        if (profile != null) {

                                // The listener is created once and reused across passes. It is
                                // only assigned when the profile is non-null; otherwise the local
                                // stays null.
                                androidViewViewOnClickListenerSeeHowInProfileViewStateAndroidXLifecycleLiveDataJavaLangString = ((clickListener == null) ? (clickListener = new SeeHowClickListener()) : clickListener);

                            androidViewViewOnClickListenerSeeHowInProfileViewStateAndroidXLifecycleLiveDataJavaLangString.value = profile;
                        }
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.avatarImage.setVisibility(profileDiscoverableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // nameText receives the method's displayName, or null when there is no profile, no
            // method LiveData or no value.
            d_2.a(this.nameText, profileMethodDisplayName);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageView badgeImage = this.badgeImage;
            // The subtitle value is handed to loadImage together with the ic_question drawable for
            // badgeImage.
            RideViewModel.loadImage(badgeImage, profileSubtitleGetValue, AppCompatResources.getDrawable(badgeImage.getContext(), R.drawable.ic_question));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            d_2.a(this.subtitleText, profileDescriptionGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null profile this passes null, which removes the click listener from
            // detailText.
            this.detailText.setOnClickListener(androidViewViewOnClickListenerSeeHowInProfileViewStateAndroidXLifecycleLiveDataJavaLangString);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            TextView detailText = this.detailText;
            // The underlined label depends only on a string resource, so it is applied on a full
            // invalidation alone (mask 0x40).
            BaseViewModel.setUnderlinedText(detailText, detailText.getResources().getString(R.string.label_see_how_it_works));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ImageView iconImage = this.iconImage;
            // The title value is handed to loadImage together with the ic_question drawable for
            // iconImage.
            RideViewModel.loadImage(iconImage, profileTitleGetValue, AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_question));
        }
    }
    /**
     * Holds the profile most recently bound; executeBindings assigns it before the listener is
     * attached. Each click sets the profile's showHowItWorks to TRUE.
     */
    public static class SeeHowClickListener implements android.view.View.OnClickListener{
        public RideDetailsViewModel value;
        @Override
        public void onClick(View arg0) {
            RideViewModel viewModel = this.value;
            // setValue dispatches to observers on every call, so repeated clicks notify again even
            // when the value is already TRUE.
            viewModel.showHowItWorks.setValue(Boolean.TRUE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
