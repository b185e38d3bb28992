/*
 * Binds a screen holding one RecyclerView found by id; it keeps only a dirty flag, which j() sets
 * for the first bind and c() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalin.client.R;
import profile.ProfileViewModel;

public class ProfileListBinding extends RecyclerBinding2 {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.ViewIds.profile_list, 1);
    }

    public ProfileListBinding(DataBindingComponent bindingComponent, View view) {
        // Index 0 is the root ConstraintLayout and index 1 is the profile list.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 2, null, viewIdToIndex));
    }

    private ProfileListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RecyclerView) objects[1]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores the binding on the root under the dataBinding key so it can be looked up from the
        // view.
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void j() {
        // The first bind marks bit 2, and h() reports pending work until c() resets the flags to
        // 0.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListViewModel(ProfileViewModel profileViewModel) {
    }
}
