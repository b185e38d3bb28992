/*
 * Binds a banner's title text and passes a SurgeViewModel down to an included CardCaptionBinding
 * held as topBar. The dirtyFlags bits are 1 child changed, 2 model, 4 title and 8 full
 * invalidation. executeBindings clears these bits under the lock, writes the title and forwards
 * the model where their masks match, and always finishes by flushing the child's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into topBar, so the child is
 * invalidated, polled and given the same owner along with the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalsalin.client.R;
import app.surge.SurgeViewModel;
import adapters.BindingAdapters;

public class SurgeBannerBinding extends ProfileHeaderBinding {

    /**
     * The root at index 0 includes one layout, view__surge, whose binding lands at index 2 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray viewIds;
    static {
        includes.setIncludes(0
            , new String[] {"view__surge"}
            , new int[] {2}
            , new int[] {R.layout.view__surge});
        viewIds = new SparseIntArray();
        // background and fleet_icon have ids but no expressions; they fill indices 3 and 4.
        viewIds.put(R.id.background, 3);
        viewIds.put(R.id.fleet_icon, 4);
    }

    public long dirtyFlags = -1L;

    public SurgeBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private SurgeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: id 0 is the included topBar.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (CardCaptionBinding) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        ViewDataBinding topBar = this.topBar;
        if (topBar != null) {
            // Marks this binding as the child's container, so the child's rebind requests go
            // through this binding.
            topBar.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBar((CardCaptionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBar(CardCaptionBinding TopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // A change reported by the child sets only bit 1, which neither write mask
                // contains, so the next pass just flushes the child.
                dirtyFlags |= 0b1L;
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
        // The child's own pending work also counts, so a flush from the parent covers it.
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0b1000L;
        }
        // The child is invalidated as well, so both rebind fully together.
        this.topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SurgeViewModel model = this.model;
        String title = this.title;

        // Mask 8|4: the title is written after setTitle or full invalidation.
        if ((dirtyFlags & 0b1100L) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        // Mask 8|2: the model is forwarded to topBar only when it was replaced or everything was
        // invalidated.
        if ((dirtyFlags & 0b1010L) != 0) {
            this.topBar.setModel(model);
        }
        // Runs on every pass, so changes queued in the child apply in the same pass as the
        // parent's.
        this.topBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same lifecycle owner to observe its LiveData.
        this.topBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setModel(SurgeViewModel Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
}
