/*
 * Binds a vertical layout of one included top bar and two included option rows to an
 * EmptyRideState mode, a FormViewModel and two ImageModels. Each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind, and each included binding's change callback sets its
 * own low bit. executeBindings snapshots and clears the bits, then updates only the parts whose
 * bits are set: the two rows' click listeners, each row's image and the top bar's status. It
 * always finishes by executing the three included bindings. The listener objects are cached in
 * fields and reused, with only their model swapped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dalsalin.client.R;

import app.form.FormViewModel;
import images.ImageModel;
import app.lifecycle.ViewModelScopes;
import app.navigation.Navigator;
import app.navigation.Screen;
import app.ride.state.EmptyRideState;
import app.ride.state.LaunchAction;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import app.util.NullChecks;

public class MainCloseRideScreenBinding extends ActionsSectionBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(4);

  static {
    // The three includes take slots 1 to 3, and both option rows reuse the same row__options
    // layout.
    INCLUDES.setIncludes(0,
      new String[] {"top_bar__layout", "row__options", "row__options"},
      new int[] {1, 2, 3},
      new int[] {R.layout.top_bar__layout, R.layout.row__options, R.layout.row__options});
  }

  public LaunchClickListener contactClickHandler;
  public ReportProblemClickListener reportClickHandler;
  /**
   * Bit layout: 0x1, 0x2 and 0x4 are changes from the top bar, the second row and the first row.
   * 0x8 is the view model, 0x10 the first item, 0x20 the mode, 0x40 the second item and 0x80 a
   * full invalidate.
   */
  public long dirtyFlags = 0xffffffffffffffffL;

  public MainCloseRideScreenBinding(DataBindingComponent boundComponent, View root) {
    this(boundComponent, root, mapBindings(boundComponent, root, 4, INCLUDES, null));
  }

  private MainCloseRideScreenBinding(DataBindingComponent boundComponent, View root, Object[] bindings) {
    // Three observed local fields, ids 0 to 2, match the three cases in onFieldChange.
    super(boundComponent, root, 3,
        (ImageTextBinding) bindings[3],
        (ImageTextBinding) bindings[2],
        (StatusHeaderBinding) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setContainedBinding(firstView);
    setContainedBinding(secondView);
    setContainedBinding(sectionView);
    root.setTag(R.ViewIds.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    FormViewModel viewModel = secondaryModel;
    ImageModel model1 = secondItem;
    EmptyRideState primaryModel = this.primaryModel;
    ImageModel model3 = firstItem;
    LaunchClickListener viewModelLaunchAndroidViewViewOnClickListener = null;
    ReportProblemClickListener viewModelReportProblemAndroidViewViewOnClickListener;
    // 0xa0 is the mode bit 0x20 plus the full-invalidate bit 0x80. For example, after only setMode
    // the snapshot is 0x20, so the listeners are rebuilt. Meanwhile 0x20 & 0x90 and 0x20 & 0xc0
    // are both zero, so both images are left alone.
    long dirtyFlagsAndBR_primaryModel = dirtyFlags & 0xa0L;
    // With a null mode both listeners stay null, and the block below then clears the click
    // listeners from both rows.
    if (dirtyFlagsAndBR_primaryModel != 0 && primaryModel != null) {
      viewModelLaunchAndroidViewViewOnClickListener = contactClickHandler;
      if (viewModelLaunchAndroidViewViewOnClickListener == null) {
        // The listener is created on first use and kept in the field, so later passes only repoint
        // it at the current mode.
        viewModelLaunchAndroidViewViewOnClickListener = new LaunchClickListener();
        contactClickHandler = viewModelLaunchAndroidViewViewOnClickListener;
      }
      viewModelLaunchAndroidViewViewOnClickListener.viewModel = primaryModel;
      viewModelReportProblemAndroidViewViewOnClickListener = reportClickHandler;
      if (viewModelReportProblemAndroidViewViewOnClickListener == null) {
        viewModelReportProblemAndroidViewViewOnClickListener = new ReportProblemClickListener();
        reportClickHandler = viewModelReportProblemAndroidViewViewOnClickListener;
      }
      viewModelReportProblemAndroidViewViewOnClickListener.viewModel = primaryModel;
    }
    else {
      viewModelReportProblemAndroidViewViewOnClickListener = null;
    }
    if ((dirtyFlagsAndBR_primaryModel) != 0) {
      firstView.getRoot().setOnClickListener(viewModelLaunchAndroidViewViewOnClickListener);
      secondView.getRoot().setOnClickListener(viewModelReportProblemAndroidViewViewOnClickListener);
    }
    // 0x90 pairs the first-item bit with full invalidate. setFirstItem stores the first item in
    // secondItem, which is read into model1 above.
    if ((dirtyFlags & 0x90L) != 0) {
      firstView.setImage(model1);
    }
    // 0xc0 pairs the second-item bit with full invalidate. setSecondItem keeps its value in
    // firstItem, which reaches secondView here through model3.
    if ((dirtyFlags & 0xc0L) != 0) {
      secondView.setImage(model3);
    }
    if ((dirtyFlags & 0x88L) != 0) {
      sectionView.setStatus(viewModel);
    }
    // The included bindings run their own pending work right away on every pass, after this
    // binding has handed them any new values.
    sectionView.executePendingBindings();
    secondView.executePendingBindings();
    firstView.executePendingBindings();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        {
          return onChangeSectionView((StatusHeaderBinding) object, fieldId);
        }
      case 1:
        {
          return onChangeSecondView((ImageTextBinding) object, fieldId);
        }
      case 2:
        {
          return onChangeFirstView((ImageTextBinding) object, fieldId);
        }
    }
    return false;
  }

  @Override
  public void setFirstItem(ImageModel firstItem) {
    // The value goes into the secondItem field. executeBindings reads that field for firstView, so
    // the first item still ends up on firstView.
    this.secondItem = firstItem;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(28);
    requestRebind();
  }

  @Override
  public void setSecondItem(ImageModel secondItem) {
    this.firstItem = secondItem;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public void setViewModel(FormViewModel viewModel) {
    this.secondaryModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(46);
    requestRebind();
  }

  @Override
  public void setMode(EmptyRideState mode) {
    this.primaryModel = mode;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(48);
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (sectionView.hasPendingBindings()) {
      return true;
    }
    if (secondView.hasPendingBindings()) {
      return true;
    }
    if (firstView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Every mask in executeBindings contains 0x80, so the next
      // pass reapplies everything.
      dirtyFlags = 0x80L;
    }
    sectionView.invalidateAll();
    secondView.invalidateAll();
    firstView.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sectionView.setLifecycleOwner(lifecycleOwner);
    secondView.setLifecycleOwner(lifecycleOwner);
    firstView.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Each onChange helper handles only fieldId 0, where the included binding reports a change as a
   * whole. It marks its own bit (0x4 here, 0x2 and 0x1 below), and any other id returns false.
   */
  private boolean onChangeFirstView(ImageTextBinding FirstViewILastFirstView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondView(ImageTextBinding SecondViewILastSecondView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSectionView(StatusHeaderBinding SectionViewILastSectionView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Click handler for the second row. After null checks on its model and the clicked view, it
   * navigates to the ReportProblem screen through the static Navigator.navigate.
   */
  public static class ReportProblemClickListener implements View.OnClickListener {
    public EmptyRideState viewModel;
    @Override
    public void onClick(View arg0) {
      Objects.requireNonNull(viewModel);
      NullChecks.checkParameter(arg0, "v");
      Navigator navigator = Navigator.INSTANCE;
      Navigator.navigate(Screen.ReportProblem);
    }
  }

  /**
   * Click handler for the first row. It requires a mode, with Objects.requireNonNull throwing if
   * none was set. It then passes the scope that ViewModelScopes.scopeOf returns for that mode,
   * plus a new LaunchAction, to the call below.
   */
  public static class LaunchClickListener implements View.OnClickListener {
    public EmptyRideState viewModel;
    @Override
    public void onClick(View arg0) {
      EmptyRideState viewModel = this.viewModel;
      Objects.requireNonNull(viewModel);
      NullChecks.checkParameter(arg0, "v");
      androidx.compose.ui.platform.a0_2.x(ViewModelScopes.scopeOf(viewModel), null, null, new LaunchAction(null), 3, null);
    }
  }
}
