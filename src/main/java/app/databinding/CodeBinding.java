/*
 * Binds a VehicleViewModel list item to a row: the model's nameText LiveData feeds the title text,
 * and its detailText value is passed to VehicleViewModel.loadImage2 for the icon image.
 * setListItem stores the model and flags 0x4, LiveData changes arrive through onFieldChange as 0x1
 * (detail) or 0x2 (name), and invalidateAll sets 0x8. executeBindings snapshots and clears the
 * flags, then re-registers and reads only the LiveData whose masks match, and updates only the
 * matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import imagebinding.VehicleViewModel;

public class CodeBinding extends IconTextBinding {
  // Names this binding uses for its layout variables or views.
  public VehicleViewModel viewModel;

  /**
   * Views with ids but no expressions, and their slots: icon background 3, code container 4, code
   * action 5.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon_background, 3);
    sViewsWithIds.put(R.id.code_container, 4);
    sViewsWithIds.put(R.id.code_action, 5);
  }

  /**
   * -1 marks everything pending until the first pass; invalidateAll later resets the flags to 0x8.
   */
  public long dirtyFlags = -1;

  public CodeBinding(DataBindingComponent bindingComponent, View
      root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CodeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields back the LiveData observers registered in slots 0 and 1 during
    // executeBindings.
    super(bindingComponent, root, 2,
        (TextView) bindings[2],
        (ImageView) bindings[5],
        (LinearLayout) bindings[4],
        (ImageView) bindings[1],
        (ImageView) bindings[3]);
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    VehicleViewModel viewModel = this.viewModel;
    LiveData<String> detailText = null;
    LiveData<String> nameText = null;
    java.lang.String detailTextD = null;
    java.lang.String nameTextD = null;
    // 0xf is the union of all four bits; when none is set, all reads are skipped.
    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd combines the detail change 0x1, the model change 0x4 and invalidate 0x8. For example,
      // flags of 0x2 (only the name changed) skip this read and leave the icon untouched.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.detailText
          detailText = viewModel.detailText;
        }
        // Registering slot 0 moves the observer to the current detail LiveData, or drops it when
        // the model or field is null, so a replaced model stops feeding old values.
        updateLiveDataRegistration(0, detailText);

        if (detailText != null) {
          // read viewModel.detailText.getValue()
          detailTextD = detailText.getValue();
        }
      }
      // 0xe combines the name change 0x2 with the model and invalidate bits.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.nameText
          nameText = viewModel.nameText;
        }
        updateLiveDataRegistration(1, nameText);

        if (nameText != null) {
          // read viewModel.nameText.getValue()
          nameTextD = nameText.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      // A null model or an empty LiveData leaves nameTextD null, and null is passed on as the
      // title text.
      app.utils.BindingAdapters.setText(this.titleText, nameTextD);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The icon is driven by the detail string handed to loadImage2, not by an image object.
      imagebinding.VehicleViewModel.loadImage2(this.iconImage,
          detailTextD);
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
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId
  ) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDetailText((LiveData<String>) object, fieldId);
      case 1:
        return onChangeViewModelNameText((LiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDetailText(LiveData<String> ViewModelDetailText,
      int fieldId) {
    // Field id 0 means the LiveData value itself changed; any other id is reported as no change.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelNameText(LiveData<String> ViewModelNameText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListItem(VehicleViewModel ListItem) {
    // The model is stored before its flag is set, so the rebind it requests reads the new model
    // and re-registers both observers.
    this.viewModel = ListItem;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

}
