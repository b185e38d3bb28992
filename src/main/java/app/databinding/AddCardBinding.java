/*
 * Binds a fixed add-card row that has no variables. The constructor finds four child views by id
 * and hands them to the base, and the dirty-flag methods only track whether the first bind is
 * still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalin.client.R;

public class AddCardBinding extends databinding.EmptyBase {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.ViewIds.add_card_icon, 1);
        viewIdToIndex.put(R.ViewIds.bullet, 2);
        viewIdToIndex.put(R.ViewIds.text, 3);
        viewIdToIndex.put(R.ViewIds.add_card_separator, 4);
    }

    public AddCardBinding(DataBindingComponent bindingComponent, View view) {
        // The count of 5 covers the root at index 0 plus the four mapped ids at indexes 1 to 4.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 5, null, viewIdToIndex));
    }

    private AddCardBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The views go to the base in the alphabetical order of their ids (icon, separator,
        // bullet, text), not in index order.
        super(bindingComponent, view, 0, (ImageView) objects[1], (View) objects[4], (ImageView) objects[2], (TextView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so code that holds the
        // view can get the binding back with getTag and the same key.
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
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
