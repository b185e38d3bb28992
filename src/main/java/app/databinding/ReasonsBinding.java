/*
 * Binds a CancelOrderViewModel to a cancellation-reasons screen: its title, subtitle and
 * description LiveData fill three text views, and two click listeners either dismiss the screen or
 * submit the chosen reason. setItemState flags 0x8, LiveData changes flag 0x1, 0x2 or 0x4 through
 * onFieldChange, and invalidateAll sets 0x10. executeBindings snapshots and clears the flags, then
 * re-reads only the affected LiveData. On submit, the selected index picks a reason from the
 * RecyclerView adapter's list, and CancelReasonAction is launched on the IO dispatcher.
 */
package app.databinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;

import app.cancelride.CancelOrderViewModel;
import app.cancelride.CancelReasonAction;
import fentetix.CancelationReason;
import adapters.ItemListController;
import collections.ListExtensions;
import navigation.Navigator;
import androidx.lifecycle.ViewModelKt;

import java.util.List;
import java.util.Objects;

public class ReasonsBinding extends PaymentListBinding {

  /**
   * Only the reasons label (slot 5) and the content RecyclerView (slot 6) are found by id; slots 1
   * to 4 are the text views found by their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label_reasons, 5);
    sViewsWithIds.put(R.id.content, 6);
  }

  /**
   * Both listeners are created once and then reused; later passes only update their value field to
   * the current model.
   */
  public DismissClickListener mDismissListener;
  public SubmitClickListener mSubmitListener;
  public long dirtyFlags = -1;

  public ReasonsBinding(DataBindingComponent bindingComponent, View
      root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ReasonsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields match the three LiveData registrations in slots 0, 1 and 2.
    super(bindingComponent, root, 3,
        (TextView) bindings[3],
        (RecyclerView) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[1],
        (TextView) bindings[5],
        (TextView) bindings[2]);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.amountText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CancelOrderViewModel itemState = this.itemState;
    LiveData<String> title = null;
    LiveData<String> subtitle = null;
    DismissClickListener dismissListener = null;
    java.lang.String titleD = null;
    LiveData<String> description = null;
    java.lang.String subtitleD = null;
    java.lang.String descriptionD = null;
    SubmitClickListener submitListener = null;
    if ((dirtyFlags & 0x1fL) != 0) {


      // Listeners are built only for a non-null model. With a null model both stay null, so the
      // click listeners set further down are cleared.
      if ((dirtyFlags & 0x18L) != 0 && itemState != null) {
        submitListener = mSubmitListener;
        if (submitListener == null) {
          submitListener = new SubmitClickListener();
          mSubmitListener = submitListener;
        }
        submitListener.value = itemState;
        dismissListener = mDismissListener;
        if (dismissListener == null) {
          dismissListener = new DismissClickListener();
          mDismissListener = dismissListener;
        }
        dismissListener.value = itemState;
      }
      // 0x19 combines the title change, the model change and invalidate; a subtitle-only change
      // (0x2) skips this read.
      if ((dirtyFlags & 0x19L) != 0) {
        if (itemState != null) {
          // read itemState.title
          title = itemState.title;
        }
        // Re-registering slot 0 follows the model's current title LiveData, or removes the
        // observer when there is none.
        updateLiveDataRegistration(0, title);

        if (title != null) {
          // read itemState.title.getValue()
          titleD = title.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (itemState != null) {
          // read itemState.subtitle
          subtitle = itemState.subtitle;
        }
        updateLiveDataRegistration(1, subtitle);

        if (subtitle != null) {
          // read itemState.subtitle.getValue()
          subtitleD = subtitle.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (itemState != null) {
          // read itemState.description
          description = itemState.description;
        }
        updateLiveDataRegistration(2, description);

        if (description != null) {
          // read itemState.description.getValue()
          descriptionD = description.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

      // The submit listener goes on titleText and the dismiss listener on subtitleText, and they
      // are rewired only on a model change or a full invalidate.
      this.titleText.setOnClickListener(submitListener);
      this.subtitleText.setOnClickListener(dismissListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // The subtitle value is shown in titleText, the title value in amountText and the
      // description in footerText.
      app.utils.BindingAdapters.setText(this.titleText, subtitleD);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      app.utils.BindingAdapters.setText(this.amountText, titleD);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      app.utils.BindingAdapters.setText(this.footerText, descriptionD);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting 0x10 alone is enough, because every mask tested in executeBindings (0x1f, 0x18,
      // 0x19, 0x1a, 0x1c) includes it.
      this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    switch (localFieldId) {
      case 0:
        return onChangeItemStateTitle((androidx.lifecycle.LiveData) object, fieldId);
      case 1:
        return onChangeItemStateSubtitle((androidx.lifecycle.LiveData) object, fieldId);
      case 2:
        return onChangeItemStateDescription((androidx.lifecycle.LiveData) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeItemStateTitle(androidx.lifecycle.LiveData ItemStateTitle,
      int fieldId) {
    // Only field id 0, the LiveData value, counts as a change and sets the title bit.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemStateSubtitle(androidx.lifecycle.LiveData ItemStateSubtitle,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItemStateDescription(
      androidx.lifecycle.LiveData ItemStateDescription, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItemState(CancelOrderViewModel ItemState) {
    // Storing the model and flagging 0x8 makes the next pass rewire both listeners and re-read all
    // three LiveData.
    this.itemState = ItemState;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  public static class DismissClickListener implements View.OnClickListener {

    public CancelOrderViewModel value;

    @Override
    public void onClick(View arg0) {
      // requireNonNull throws if the listener has no model yet; the dismissal itself goes through
      // the static Navigator.dismiss.
      Objects.requireNonNull(value);
      Navigator navigator = Navigator.INSTANCE;
      Navigator.dismiss();
    }
  }

  public static class SubmitClickListener implements View.OnClickListener {

    public CancelOrderViewModel value;

    @Override
    public void onClick(View arg0) {
      CancelOrderViewModel value = this.value;
      Objects.requireNonNull(value);
      // An unset selected index is treated as -1.
      Number number = (Integer) value.getSelectedIndex().getValue();
      int intValue = (number == null ? Integer.valueOf(-1) : number).intValue();
      // The selected index points into the rows shown (the no-show row may be left out), not
      // into the view model's full list.
      List<CancelationReason> list = ((ItemListController) ((RecyclerView) ((View) arg0.getParent()).findViewById(R.id.content)).getAdapter()).getItems();
      // The list comes from the adapter of the content RecyclerView, found through the clicked
      // view's parent, so the clicked view must share a parent with that list.
      CancelationReason reason;
      // When the adapter has no item list, no reason is picked and the Other fallback below
      // applies.
      if (list == null) {
        reason = null;
      } else {
        reason = ListExtensions.getOrNull(list, intValue);
      }
      // without a selected reason an empty "Other" reason is sent
      if (reason == null) {
        CancelationReason.CancelReasonType category = CancelationReason.CancelReasonType.Other;
        reason = new CancelationReason(category, "", 0L);
      }
      // runs CancelReasonAction in the view model's scope
      BuildersKt.launch(ViewModelKt.getViewModelScope(value), Dispatchers.getIO(), CoroutineStart.DEFAULT,
          new CancelReasonAction(reason, null));
    }
  }
}
