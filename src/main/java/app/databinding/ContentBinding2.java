/*
 * Binds a DestinationViewModel to a screen layout by reading twenty-one LiveData values from it
 * and turning them into text, image ids, colors, an enabled flag and visibilities for the
 * inherited and locally found views. Each LiveData change, model swap or full invalidation sets
 * one bit in dirtyFlags. c takes a snapshot of those bits and clears them under the object lock.
 * It then re-reads and re-registers only the sources whose bits are set, and writes only to the
 * views those bits cover. Five lazily created click listener classes forward taps on the back,
 * menu, title, rating and footer views to the current model. The constructor ends by calling j, so
 * a first pass over every view is already marked before any model is set.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ride.pickup.DestinationViewModel;
import app.ride.whereto.WhereToViewModel;
import com.dalsalin.client.R;
import java.util.Objects;
import login.PhoneViewModel;
import app.registration.CardOutline;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extends ProfileScreenBinding, whose constructor receives most of the mapped views; this class
 * keeps the remaining views as its own final fields.
 */
public class ContentBinding2 extends ProfileScreenBinding {
    // Names this binding uses for its layout variables or views.
    public final ImageButton menuButton;
    /**
     * Current view model, null until setModel runs; every getter read in c treats a null model
     * like null LiveData and falls back to false, 0 or null.
     */
    public DestinationViewModel model;

    /**
     * Maps two view ids that carry no binding expression to slots 20 and 21 of the array
     * mapBindings builds, so the constructor can hand them on by position.
     */
    public static final SparseIntArray viewIds;
    /**
     * Views from here down are ones the superclass constructor does not take; they are read from
     * mapBindings slots 12, 13, 19, 5, 6, 7 and 9.
     */
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText2;
    public final TextView priceText2;
    public final TextView countText2;
    public final RelativeLayout footerLayout2;
    /**
     * Each listener is created on the first pass that has a non-null model and is reused
     * afterwards; only its viewModel field is reassigned.
     */
    public ContentBinding2.ToggleListener toggleListener;
    public ContentBinding2.ActionListener actionListener;
    public ContentBinding2.FirstClickListener firstClickListener;
    public ContentBinding2.SecondClickListener secondClickListener;
    public ContentBinding2.ThirdClickListener thirdClickListener;
    // Bits 0-20 mark the observed LiveData fields, bit 21 the view model, bit 22 a full rebind.
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fl_top_actions, 20);
        viewIds.put(R.id.ll_content, 21);
    }

    public ContentBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 22-slot array from the view tree: views tagged for binding land at
        // their tag index, and the two ids in viewIds land at 20 and 21; the private constructor
        // then reads those slots by position.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, null, viewIds));
    }

    private ContentBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 21 passed on equals the number of LiveData slots, 0 to 20, that c registers and
        // onFieldChange dispatches; slot 20 is the top-actions frame and slot 21 the content
        // layout found through viewIds.
        super(bindingComponent, view, 21, (FrameLayout) bindings[20], (ImageButton) bindings[1], (ImageButton) bindings[2], (ImageView) bindings[14], (ImageView) bindings[10], (TextView) bindings[18], (TextView) bindings[17], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (LinearLayout) bindings[4], (RecyclerView) bindings[8], (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[11]);
        // menuButton aliases the inherited rightButton, so both names refer to one view and every
        // write to menuButton affects rightButton.
        this.menuButton = this.rightButton;
        // Clears the layout-time binding tag on each bound view now that mapBindings has located
        // it.
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dividerView = ((View) bindings[12]);
        this.dividerView.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[13]);
        this.contentLayout.setTag(null);
        this.titleText = ((TextView) bindings[19]);
        this.titleText.setTag(null);
        this.subtitleText2 = ((TextView) bindings[5]);
        this.subtitleText2.setTag(null);
        this.priceText2 = ((TextView) bindings[6]);
        this.priceText2.setTag(null);
        this.countText2 = ((TextView) bindings[7]);
        this.countText2.setTag(null);
        this.footerLayout2 = ((RelativeLayout) bindings[9]);
        this.footerLayout2.setTag(null);
        this.itemList.setTag(null);
        this.countText.setTag(null);
        this.ratingText.setTag(null);
        this.priceText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first c pass covers every view even though no model is
        // set yet.
        this.j();
    }

    /**
     * Works in two phases: it computes every needed value, then applies them to views. Both phases
     * test the same masks, so a view is touched only if one of its inputs changed, the model was
     * replaced (bit 21) or everything was invalidated (bit 22).
     */
    @Override
    public void c() {
        long dirty;
        // The snapshot and clear happen under the same lock the change handlers use, so a LiveData
        // change arriving during this pass sets a fresh bit for the next pass instead of being
        // lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The whole pass works from this single read of model.
        DestinationViewModel viewModel = model;

        // These defaults remain only where a block below does not run, and each write uses the
        // same mask as its block; the default that actually reaches views is null for the
        // listeners and the outline provider when the model is null.
        ContentBinding2.ToggleListener toggle = null;
        ContentBinding2.ActionListener action = null;
        ContentBinding2.FirstClickListener first = null;
        ContentBinding2.SecondClickListener second = null;
        ContentBinding2.ThirdClickListener third = null;
        CardOutline cardOutline = null;
        String countValue = null;
        String countValue2 = null;
        String priceValue2 = null;
        int iconResource = 0;
        String titleValue = null;
        SpannableString ratingValue = null;
        int countColor = 0;
        int contentVisibility = 0;
        String priceValue = null;
        int avatarResource = 0;
        int headerVisibility = 0;
        int priceVisibility2 = 0;
        int listVisibility = 0;
        int footerVisibility2 = 0;
        int footerVisibility = 0;
        boolean titleEnabled = false;
        String subtitleValue2 = null;
        int menuVisibility = 0;
        String subtitleValue = null;
        int priceColor = 0;
        SpannableString nameValue = null;
        int nameVisibility = 0;
        int ratingVisibility = 0;

        // 0x007fffff covers bits 0 to 22; if none of them is set, nothing is recomputed or
        // written.
        if ((dirty & 0x007fffffL) != 0L) {
            // Each block's mask is its own slot bit plus bits 21 and 22; here slot 0 gives
            // 0x00600001.
            long ratingDirty = dirty & 0x00600001L;
            if (ratingDirty != 0L) {
                LiveData<Boolean> ratingShown = viewModel != null ? viewModel.getRatingVisible() : null;
                // Registers an observer on this LiveData under slot 0, replacing the one tied to
                // any earlier model, so its next change reaches onFieldChange case 0.
                updateLiveDataRegistration(0, ratingShown);
                // safeUnbox turns a null model, a null LiveData or a null value into false, which
                // hides the rating text.
                boolean shown = ViewDataBinding.safeUnbox(ratingShown != null ? ratingShown.getValue() : null);
                if (ratingDirty != 0L) {
                    dirty |= shown ? 1099511627776L : 549755813888L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden rating text takes no layout
                // space.
                ratingVisibility = shown ? 0 : 8;
            }
            // Listeners and the card outline are gathered only when the model is non-null; with a
            // null model they stay null, and the write phase below detaches them.
            if ((dirty & 0x00600000L) != 0L && viewModel != null) {
                cardOutline = viewModel.cardOutline;
                toggle = toggleListener;
                // Created once and kept in the field, so later passes reuse the same object and
                // only repoint its model.
                if (toggle == null) {
                    toggle = new ContentBinding2.ToggleListener();
                    toggleListener = toggle;
                }
                toggle.viewModel = viewModel;
                action = actionListener;
                if (action == null) {
                    action = new ContentBinding2.ActionListener();
                    actionListener = action;
                }
                action.viewModel = viewModel;
                first = firstClickListener;
                if (first == null) {
                    first = new ContentBinding2.FirstClickListener();
                    firstClickListener = first;
                }
                first.viewModel = viewModel;
                second = secondClickListener;
                if (second == null) {
                    second = new ContentBinding2.SecondClickListener();
                    secondClickListener = second;
                }
                second.viewModel = viewModel;
                third = thirdClickListener;
                if (third == null) {
                    third = new ContentBinding2.ThirdClickListener();
                    thirdClickListener = third;
                }
                third.viewModel = viewModel;
            }
            if ((dirty & 0x00600002L) != 0L) {
                LiveData<String> countData = viewModel != null ? viewModel.getCountLabel() : null;
                updateLiveDataRegistration(1, countData);
                // A null model or a null LiveData yields null text here.
                countValue = countData != null ? countData.getValue() : null;
            }
            if ((dirty & 0x00600004L) != 0L) {
                LiveData<String> countData2 = viewModel != null ? viewModel.getSecondaryCount() : null;
                updateLiveDataRegistration(2, countData2);
                countValue2 = countData2 != null ? countData2.getValue() : null;
            }
            if ((dirty & 0x00600008L) != 0L) {
                LiveData<String> priceData2 = viewModel != null ? viewModel.getSecondaryPrice() : null;
                updateLiveDataRegistration(3, priceData2);
                priceValue2 = priceData2 != null ? priceData2.getValue() : null;
            }
            if ((dirty & 0x00600010L) != 0L) {
                LiveData<Integer> iconData = viewModel != null ? viewModel.getIconRes() : null;
                updateLiveDataRegistration(4, iconData);
                // A missing icon id unboxes to 0.
                iconResource = ViewDataBinding.safeUnbox(iconData != null ? iconData.getValue() : null);
            }
            if ((dirty & 0x00600020L) != 0L) {
                LiveData<String> titleData = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(5, titleData);
                titleValue = titleData != null ? titleData.getValue() : null;
            }
            if ((dirty & 0x00600040L) != 0L) {
                LiveData<SpannableString> ratingData = viewModel != null ? viewModel.getRatingLabel() : null;
                updateLiveDataRegistration(6, ratingData);
                ratingValue = ratingData != null ? ratingData.getValue() : null;
            }
            if ((dirty & 0x00600080L) != 0L) {
                LiveData<Integer> countColorData = viewModel != null ? viewModel.getCountColor() : null;
                updateLiveDataRegistration(7, countColorData);
                countColor = ViewDataBinding.safeUnbox(countColorData != null ? countColorData.getValue() : null);
            }
            long contentDirty = dirty & 0x00600100L;
            if (contentDirty != 0L) {
                LiveData<Boolean> contentShown = viewModel != null ? viewModel.getContentVisible() : null;
                updateLiveDataRegistration(8, contentShown);
                boolean shown = ViewDataBinding.safeUnbox(contentShown != null ? contentShown.getValue() : null);
                if (contentDirty != 0L) {
                    dirty |= shown ? 274877906944L : 137438953472L;
                }
                // One flag drives both the divider and the content layout, which are written
                // together below.
                contentVisibility = shown ? 0 : 8;
            }
            if ((dirty & 0x00600200L) != 0L) {
                LiveData<String> priceData = viewModel != null ? viewModel.getPrice() : null;
                updateLiveDataRegistration(9, priceData);
                priceValue = priceData != null ? priceData.getValue() : null;
            }
            if ((dirty & 0x00600400L) != 0L) {
                LiveData<Integer> avatarData = viewModel != null ? viewModel.getAvatarRes() : null;
                updateLiveDataRegistration(10, avatarData);
                avatarResource = ViewDataBinding.safeUnbox(avatarData != null ? avatarData.getValue() : null);
            }
            long headerDirty = dirty & 0x00600800L;
            if (headerDirty != 0L) {
                LiveData<Boolean> headerShown = viewModel != null ? viewModel.getHeaderVisible() : null;
                updateLiveDataRegistration(11, headerShown);
                boolean shown = ViewDataBinding.safeUnbox(headerShown != null ? headerShown.getValue() : null);
                if (headerDirty != 0L) {
                    dirty |= shown ? 67108864L : 33554432L;
                }
                headerVisibility = shown ? 0 : 8;
            }
            long priceDirty2 = dirty & 0x00601000L;
            if (priceDirty2 != 0L) {
                LiveData<Boolean> priceShown2 = viewModel != null ? viewModel.getSecondaryPriceVisible() : null;
                updateLiveDataRegistration(12, priceShown2);
                boolean shown = ViewDataBinding.safeUnbox(priceShown2 != null ? priceShown2.getValue() : null);
                if (priceDirty2 != 0L) {
                    dirty |= shown ? 16777216L : 8388608L;
                }
                priceVisibility2 = shown ? 0 : 8;
            }
            long listDirty = dirty & 0x00602000L;
            if (listDirty != 0L) {
                LiveData<Boolean> listShown = viewModel != null ? viewModel.getListVisible() : null;
                updateLiveDataRegistration(13, listShown);
                boolean shown = ViewDataBinding.safeUnbox(listShown != null ? listShown.getValue() : null);
                if (listDirty != 0L) {
                    if (shown) {
                        dirty = dirty | 0x10000000L | 17179869184L;
                    } else {
                        dirty = dirty | 0x8000000L | 8589934592L;
                    }
                }
                // One flag sets two opposite visibilities: true shows countText2 and itemList and
                // hides footerLayout2, and false makes the list views GONE and the footer VISIBLE.
                listVisibility = shown ? 0 : 8;
                footerVisibility2 = shown ? 8 : 0;
            }
            long footerDirty = dirty & 0x00604000L;
            if (footerDirty != 0L) {
                LiveData<Boolean> footerShown = viewModel != null ? viewModel.getFooterVisible() : null;
                updateLiveDataRegistration(14, footerShown);
                boolean shown = ViewDataBinding.safeUnbox(footerShown != null ? footerShown.getValue() : null);
                if (footerDirty != 0L) {
                    dirty |= shown ? 1073741824L : 536870912L;
                }
                footerVisibility = shown ? 0 : 8;
            }
            if ((dirty & 0x00608000L) != 0L) {
                // loggedIn is read as a field of the model, not through a getter; busy below is
                // read the same way.
                LiveData<Boolean> loggedIn = viewModel != null ? viewModel.loggedIn : null;
                updateLiveDataRegistration(15, loggedIn);
                // The logged-in flag, false when absent, later goes to setViewEnabled for
                // titleText.
                titleEnabled = ViewDataBinding.safeUnbox(loggedIn != null ? loggedIn.getValue() : null);
            }
            if ((dirty & 0x00610000L) != 0L) {
                LiveData<String> subtitleData2 = viewModel != null ? viewModel.getSecondarySubtitle() : null;
                updateLiveDataRegistration(16, subtitleData2);
                subtitleValue2 = subtitleData2 != null ? subtitleData2.getValue() : null;
            }
            long menuDirty = dirty & 0x00620000L;
            if (menuDirty != 0L) {
                // busy is a raw LiveData, so its value is cast to Boolean before unboxing.
                LiveData busy = viewModel != null ? viewModel.busy : null;
                updateLiveDataRegistration(17, busy);
                boolean isBusy = ViewDataBinding.safeUnbox(busy != null ? (Boolean) busy.getValue() : null);
                if (menuDirty != 0L) {
                    dirty |= isBusy ? 68719476736L : 34359738368L;
                }
                // When busy, the menu button gets 4, View.INVISIBLE, which keeps its space in the
                // layout, unlike the GONE used elsewhere.
                menuVisibility = isBusy ? 4 : 0;
            }
            if ((dirty & 0x00640000L) != 0L) {
                LiveData<String> subtitleData = viewModel != null ? viewModel.getSubtitle() : null;
                updateLiveDataRegistration(18, subtitleData);
                subtitleValue = subtitleData != null ? subtitleData.getValue() : null;
            }
            if ((dirty & 0x00680000L) != 0L) {
                LiveData<Integer> priceColorData = viewModel != null ? viewModel.getPriceColor() : null;
                updateLiveDataRegistration(19, priceColorData);
                priceColor = ViewDataBinding.safeUnbox(priceColorData != null ? priceColorData.getValue() : null);
            }
            long nameDirty = dirty & 0x00700000L;
            if (nameDirty != 0L) {
                LiveData<SpannableString> nameData = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(20, nameData);
                nameValue = nameData != null ? nameData.getValue() : null;
                // A null or zero-length name counts as empty. For example, a three-character name
                // gives length 3, so nameVisibility is 0 and the name shows, while null gives
                // length 0 and hides the view with GONE.
                boolean nameEmpty = (nameValue != null ? nameValue.length() : 0) == 0;
                if (nameDirty != 0L) {
                    dirty |= nameEmpty ? 4294967296L : 2147483648L;
                }
                nameVisibility = nameEmpty ? 8 : 0;
            }
        }
        // Runs for a new model or a full rebind; with a null model every click listener and both
        // outline providers are set to null.
        if ((dirty & 0x00600000L) != 0L) {
            // Wiring: the back button goes to ActionListener, the menu to ToggleListener, the
            // footer to ThirdClickListener, the title to SecondClickListener and the rating text
            // to FirstClickListener.
            backButton.setOnClickListener(action);
            this.menuButton.setOnClickListener(toggle);
            footerLayout.setOnClickListener(third);
            titleText.setOnClickListener(second);
            ratingText.setOnClickListener(first);
            // View.setOutlineProvider exists only from API 21, so older devices skip it.
            if (ViewDataBinding.SDK_INT >= 21) {
                backButton.setOutlineProvider(cardOutline);
                this.menuButton.setOutlineProvider(cardOutline);
            }
        }
        // Menu visibility depends only on slot 17 plus bits 21 and 22, so a busy change rewrites
        // nothing else.
        if ((dirty & 0x00620000L) != 0L) {
            this.menuButton.setVisibility(menuVisibility);
        }
        if ((dirty & 0x00600400L) != 0L) {
            // Avatar and icon ids go to PhoneViewModel.bindImageResource only when their own slot
            // (10 or 4) or bit 21 or 22 is set.
            PhoneViewModel.bindImageResource(avatarView, avatarResource);
        }
        if ((dirty & 0x00600010L) != 0L) {
            PhoneViewModel.bindImageResource(iconView, iconResource);
        }
        if ((dirty & 0x00700000L) != 0L) {
            // Name text and name visibility are written together because nameVisibility is derived
            // from the same value.
            j4.d_2.a(nameText, nameValue);
            nameText.setVisibility(nameVisibility);
        }
        if ((dirty & 0x00640000L) != 0L) {
            j4.d_2.a(subtitleText, subtitleValue);
        }
        if ((dirty & 0x00600800L) != 0L) {
            headerLayout.setVisibility(headerVisibility);
        }
        if ((dirty & 0x00604000L) != 0L) {
            footerLayout.setVisibility(footerVisibility);
        }
        // The divider and the content layout always share one visibility.
        if ((dirty & 0x00600100L) != 0L) {
            dividerView.setVisibility(contentVisibility);
            contentLayout.setVisibility(contentVisibility);
        }
        if ((dirty & 0x00608000L) != 0L) {
            WhereToViewModel.setViewEnabled(titleText, titleEnabled);
        }
        if ((dirty & 0x00600020L) != 0L) {
            j4.d_2.a(titleText, titleValue);
        }
        if ((dirty & 0x00610000L) != 0L) {
            j4.d_2.a(subtitleText2, subtitleValue2);
        }
        if ((dirty & 0x00600008L) != 0L) {
            j4.d_2.a(priceText2, priceValue2);
        }
        // priceText2's visibility is written separately from its text, under slot 12 instead of
        // slot 3.
        if ((dirty & 0x00601000L) != 0L) {
            priceText2.setVisibility(priceVisibility2);
        }
        if ((dirty & 0x00600004L) != 0L) {
            j4.d_2.a(countText2, countValue2);
        }
        if ((dirty & 0x00602000L) != 0L) {
            // All three views depend on slot 13, so they are written together, with footerLayout2
            // taking the opposite value.
            countText2.setVisibility(listVisibility);
            footerLayout2.setVisibility(footerVisibility2);
            itemList.setVisibility(listVisibility);
        }
        if ((dirty & 0x00600002L) != 0L) {
            j4.d_2.a(countText, countValue);
        }
        if ((dirty & 0x00600080L) != 0L) {
            // setTextColor receives the unboxed color int; a missing value gives 0.
            countText.setTextColor(countColor);
        }
        if ((dirty & 0x00600040L) != 0L) {
            j4.d_2.a(ratingText, ratingValue);
        }
        if ((dirty & 0x00600001L) != 0L) {
            ratingText.setVisibility(ratingVisibility);
        }
        if ((dirty & 0x00600200L) != 0L) {
            j4.d_2.a(priceText, priceValue);
        }
        // This is the last write of the pass; any bit set while the pass ran waits for the next
        // call.
        if ((dirty & 0x00680000L) != 0L) {
            priceText.setTextColor(priceColor);
        }
    }

    /**
     * Reports pending work while any dirty bit is set, including bits set while a c pass is
     * running.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags rather than ORing into them, because bit 22 alone already matches every
     * mask in c; it then calls q.
     */
    @Override
    public void j() {
        synchronized (this) {
            dirtyFlags = 0x00400000L;
        }
        q();
    }

    /**
     * Dispatches a change from an observed slot to its handler. Each handler sets the dirty bit
     * with the same number as the slot, regardless of its name; for example, case 5 sets 0x20,
     * which is bit 5. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int index, Object value, int bindingIndex) {
        switch (index) {
            case 0:
                return updateLiveData((LiveData) value, bindingIndex);
            case 1:
                return onChangeModelNameLiveData((LiveData) value, bindingIndex);
            case 2:
                return onChangeModelSubtitleLiveData((LiveData) value, bindingIndex);
            case 3:
                return onChangeModelSubtitleLiveData1((LiveData) value, bindingIndex);
            case 4:
                return onChangeModelTitleLiveData((LiveData) value, bindingIndex);
            case 5:
                return onChangeModelConfirmTextLiveData((LiveData) value, bindingIndex);
            case 6:
                return onChangeModelClearableContentLiveData((LiveData) value, bindingIndex);
            case 7:
                return onChangeModelPriceColorLiveData((LiveData) value, bindingIndex);
            case 8:
                return onChangeModelClearedLiveData((LiveData) value, bindingIndex);
            case 9:
                return onChangeModelTitleLiveData1((LiveData) value, bindingIndex);
            case 10:
                return onChangeModelLogoLiveData((LiveData) value, bindingIndex);
            case 11:
                return onChangeModelBusyLiveData((LiveData) value, bindingIndex);
            case 12:
                return onChangeModelSelectableLiveData((LiveData) value, bindingIndex);
            case 13:
                return onChangeModelSearchingLiveData((LiveData) value, bindingIndex);
            case 14:
                return onChangeModelLoadingLiveData((LiveData) value, bindingIndex);
            case 15:
                return onChangeModelLoggedInLiveData((LiveData) value, bindingIndex);
            case 16:
                return onChangeModelLoginRequiredLiveData((LiveData) value, bindingIndex);
            case 17:
                return onChangeModelBusy((androidx.lifecycle.MutableLiveData) value, bindingIndex);
            case 18:
                return onChangeModelSubtitleLiveData2((LiveData) value, bindingIndex);
            case 19:
                return onChangeModelInputHintColorLiveData((LiveData) value, bindingIndex);
            case 20:
                return onChangeModelClearableContentLiveData1((LiveData) value, bindingIndex);
            default:
                return false;
        }
    }

    /**
     * Every handler follows this pattern: only field id 0, which LiveData changes report, marks
     * the slot dirty and returns true, and any other id returns false and marks nothing.
     */
    private boolean updateLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000001L;
        }
        return true;
    }

    private boolean onChangeModelNameLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000002L;
        }
        return true;
    }

    private boolean onChangeModelSubtitleLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000004L;
        }
        return true;
    }

    private boolean onChangeModelSubtitleLiveData1(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000008L;
        }
        return true;
    }

    private boolean onChangeModelTitleLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000010L;
        }
        return true;
    }

    private boolean onChangeModelConfirmTextLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000020L;
        }
        return true;
    }

    private boolean onChangeModelClearableContentLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000040L;
        }
        return true;
    }

    private boolean onChangeModelPriceColorLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000080L;
        }
        return true;
    }

    private boolean onChangeModelClearedLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000100L;
        }
        return true;
    }

    private boolean onChangeModelTitleLiveData1(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000200L;
        }
        return true;
    }

    private boolean onChangeModelLogoLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000400L;
        }
        return true;
    }

    private boolean onChangeModelBusyLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00000800L;
        }
        return true;
    }

    private boolean onChangeModelSelectableLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00001000L;
        }
        return true;
    }

    /**
     * Bit 13 drives three views at once in c: countText2, itemList and footerLayout2.
     */
    private boolean onChangeModelSearchingLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00002000L;
        }
        return true;
    }

    private boolean onChangeModelLoadingLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00004000L;
        }
        return true;
    }

    /**
     * Bit 15 re-runs the logged-in block, which sets the enabled state of titleText.
     */
    private boolean onChangeModelLoggedInLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00008000L;
        }
        return true;
    }

    private boolean onChangeModelLoginRequiredLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00010000L;
        }
        return true;
    }

    /**
     * Slot 17 is the busy LiveData; bit 17 re-runs only the menu visibility block.
     */
    private boolean onChangeModelBusy(androidx.lifecycle.MutableLiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00020000L;
        }
        return true;
    }

    private boolean onChangeModelSubtitleLiveData2(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00040000L;
        }
        return true;
    }

    private boolean onChangeModelInputHintColorLiveData(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00080000L;
        }
        return true;
    }

    /**
     * Bit 20 re-runs the name block, which rewrites both the name text and its visibility.
     */
    private boolean onChangeModelClearableContentLiveData1(LiveData value, int fieldId) {
        if (fieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 0x00100000L;
        }
        return true;
    }

    /**
     * Stores the model and sets bit 21, so every block in c re-reads and re-registers all 21
     * LiveData sources from it; it then calls notifyPropertyChanged with 48 and q. Null is
     * accepted: c then computes every Boolean-driven visibility from false and detaches the
     * listeners.
     */
    @Override
    public void setModel(DestinationViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x00200000L;
        }
        notifyPropertyChanged(48);
        q();
    }

    /**
     * Menu button handler: it posts true to the model's menuClicked LiveData; setValue must run on
     * the main thread, where click callbacks arrive.
     */
    public static class ToggleListener implements View.OnClickListener {
        public DestinationViewModel viewModel;

        @Override
        public void onClick(View v) {
            DestinationViewModel model = viewModel;
            // Throws NullPointerException if no model was assigned; c assigns one before attaching
            // this listener.
            Objects.requireNonNull(model);
            h1.c_2.h(v, "v");
            model.menuClicked.setValue(Boolean.TRUE);
        }
    }

    /**
     * Back button handler; it calls the model's onActionClick.
     */
    public static class ActionListener implements View.OnClickListener {
        public DestinationViewModel viewModel;

        @Override
        public void onClick(View v) {
            DestinationViewModel model = viewModel;
            Objects.requireNonNull(model);
            h1.c_2.h(v, "v");
            model.onActionClick();
        }
    }

    /**
     * Title text handler; it passes the clicked view to onConfirmClick.
     */
    public static class SecondClickListener implements View.OnClickListener {
        public DestinationViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onConfirmClick(v);
        }
    }

    /**
     * Footer layout handler; it passes the clicked view to onResetClick.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        public DestinationViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onResetClick(v);
        }
    }

    /**
     * Rating text handler; it passes the clicked view to onCancelClick.
     */
    public static class FirstClickListener implements View.OnClickListener {
        public DestinationViewModel viewModel;

        @Override
        public void onClick(View v) {
            viewModel.onCancelClick(v);
        }
    }
}
