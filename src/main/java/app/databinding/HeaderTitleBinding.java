/*
 * Binds a HeaderItem to a header row: the item's imageUrl LiveData is observed, and each change
 * starts an image load into the row's ImageView, while the title TextView is handed to the base
 * class. setItem and LiveData changes set bits in dirtyFlags, and executeBindings reads and clears
 * them, re-registers the observer and starts the image request. Observer callbacks arrive in
 * onFieldChange under local field id 0, the single local field passed to the super constructor.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dalsalin.client.R;

import header.HeaderItem;
import header.ImageTarget;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class HeaderTitleBinding extends ItemBinding {

    /**
     * Bit 0x1 marks an imageUrl value change, 0x2 a new item and 0x4 a full rebind;
     * executeBindings acts when any of the three is set.
     */
    public long dirtyFlags = -1L;

    public final ImageView mboundView1;

    public HeaderTitleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a three-slot array: index 0 the root, index 1 the image view, and
        // index 2 the view that sViewsWithIds maps to 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private HeaderTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (TextView) bindings[2]);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Maps view ids to slots in the mapBindings array; R.id.title lands in slot 2, which the
     * constructor passes to the base class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
    }
    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives while binding
            // sets fresh bits for the next pass instead of being lost.
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        HeaderItem headerItem = this.item;
        long j2 = j & 7;
        String imageUrlValue = null;
        LiveData liveUrlData = null;
        if (j2 != 0) {
            if (headerItem != null) {
                liveUrlData = headerItem.imageUrl;
            }
            // Registering at local field 0 routes changes of this LiveData to onFieldChange case
            // 0; when there is no item, the null value clears the registration.
            updateLiveDataRegistration(0, liveUrlData);
            if (liveUrlData != null) {
                imageUrlValue = (String) liveUrlData.getValue();
            }
        }
        if ((j & 7) != 0) {
            String url = imageUrlValue;
            ImageView imageView = this.mboundView1;
            h1.c_2.h(imageView, "<this>");
            if (url != null) {
                // A load starts only for a non-null url for which wo.j_2.X returns false;
                // otherwise the image view is left as it is.
                if (((Boolean.valueOf(wo.j_2.X(url)).booleanValue() ^ true) ? url : null) != null) {
                    pm.y_2 request = pm.u_2.getValue().e(Uri.parse(url));
                    ImageTarget imageViewTarget = new ImageTarget(imageView);
                    long startTimeNanos = System.nanoTime();
                    pm.h0_2.a();

                    pm.x_2.b_2 data = request.b;
                    // When data.a is null and data.b is 0, the else branch runs instead, calling
                    // loader.a with the target and request.c without enqueuing an action.
                    if ((data.a == null && data.b == 0) ? false : true) {
                        pm.x_2 requestFromOptions = request.a(startTimeNanos);
                        // The key built from the timed request is used both for the cached bitmap
                        // lookup and in the enqueued action.
                        String requestKey = pm.h0_2.b(requestFromOptions);

                        // Serve the image straight from the memory cache when it is there.
                        if (pm.q_2.shouldReadFromMemoryCache(0)) {
                            Bitmap cachedBitmap = request.a.g(requestKey);
                            if (cachedBitmap != null) {
                                pm.u_2 loader = request.a;
                                Objects.requireNonNull(loader);
                                loader.a(imageViewTarget);
                                imageViewTarget.b(cachedBitmap, pm.u_2.d_2.MEMORY);
                                // Returning here ends executeBindings early; this only works
                                // because the image load is its last step, so any binding added
                                // after this block would be skipped on a cache hit.
                                return;
                            }
                        }

                        request.c();
                        pm.e0_2 action = new pm.e0_2(
                                request.a,
                                imageViewTarget,
                                requestFromOptions,
                                0,
                                0,
                                request.e,
                                requestKey,
                                null,
                                request.d
                        );

                        // On a cache miss, the action carrying the target, the request and the key
                        // is handed to request.a.c.
                        request.a.c(action);
                    } else {
                        pm.u_2 loader = request.a;

                        Objects.requireNonNull(loader);
                        loader.a(imageViewTarget);
                        request.c();

                    }
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return switch (i) {
            case 0 ->
                    onChangeItemImageUrl((androidx.lifecycle.MutableLiveData) o, fieldId);
            default ->
                    false;
        };
    }

    /**
     * Only fieldId 0 sets the url bit and reports the change as handled; other ids return false
     * and leave dirtyFlags as they are.
     */
    private boolean onChangeItemImageUrl(androidx.lifecycle.MutableLiveData liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        q();
    }

    /**
     * Sets bit 0x2 so the next executeBindings re-reads imageUrl from the new item and moves the
     * observer to its LiveData.
     */
    @Override
    public void setItem(HeaderItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(48);
        q();
    }
}
