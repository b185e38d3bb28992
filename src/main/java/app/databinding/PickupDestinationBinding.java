/*
 * Binds a row with a pickup and a destination field, each made of a button and an EditText. It
 * uses the same dirty-bit scheme as the phone form: seven source slots on bits 1 to 64 and 256 for
 * a full rebind. Every source in c() is read as null, so each pass applies the values a null
 * produces: cursors at 0, pickup controls disabled, the destination button GONE, and click and
 * focus listeners set to null. The four public fields give place-specific names to views the
 * superclass already holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ride.whereto.WhereToViewModel;
import app.ui.text.PlacePickerViewModel;
import com.dalsalin.client.R;
import kotlin.jvm.internal.Intrinsics;

public class PickupDestinationBinding extends InputRowBinding {
    // Names this binding uses for its layout variables or views.
    public final ImageButton pickupButton;
    public final EditText pickupInput;
    public final ImageButton destinationButton;
    public final EditText destinationInput;

    // Views that only carry an id and take no part in the bindings.
    public static final SparseIntArray viewsWithIds;
    /**
     * Uses the same layout as the source slots: 1 << index for slots 0 to 6, 128 for the bit
     * tested in mask 384, and 256 for a full rebind. 511 covers every bit c() tests.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // These ids fill indices 7 to 10 of the 11-entry bindings array. The constructor passes
        // them to the superclass, but no data is bound to them.
        sparseIntArray.put(R.id.pickup_container, 7);
        sparseIntArray.put(R.id.icon_pickup, 8);
        sparseIntArray.put(R.id.destination_container, 9);
        sparseIntArray.put(R.id.icon_destination, 10);
    }

    public PickupDestinationBinding(DataBindingComponent bindingComponent, View view) {
        // The array must have 11 entries, indices 0 to 10, to match the casts below.
        this(bindingComponent, view, ViewDataBinding.m(bindingComponent, view, 11, null, viewsWithIds));
    }

    private PickupDestinationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 7, (ImageButton) bindings[5], (ImageButton) bindings[2], (LinearLayout) bindings[9], (EditText) bindings[4], (ImageView) bindings[10], (ImageView) bindings[8], (LinearLayout) bindings[7], (EditText) bindings[1], (ConstraintLayout) bindings[0]);
        // Each alias refers to the same view object as the superclass field, so a listener or tag
        // set through either name affects one view.
        this.pickupButton = this.prevButton;
        this.pickupInput = this.firstEdit;
        this.destinationButton = this.nextButton;
        this.destinationInput = this.secondEdit;
        // All bits start set until j() at the end replaces them with 256.
        this.dirtyFlags = -1;
        this.destinationButton.setTag(null);
        this.pickupButton.setTag(null);
        this.destinationInput.setTag(null);
        ((TextView) bindings[3]).setTag(null);
        ((TextView) bindings[6]).setTag(null);
        this.pickupInput.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    /**
     * Takes and clears the pending bits under the lock. For each matched mask it calls u with the
     * slot index and a null source and computes the value that a null yields. The setter blocks
     * then push those values to the views.
     */
    @Override
    public void c() {
        long dirtyFlags;
        int pickupVisibility;
        int destinationCursor;
        int pickupCursor;
        int visibility;
        boolean isEnabled;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 511) != 0) {
            if ((dirtyFlags & 385) != 0) {
                // Slot 0 pairs with case 0 in n(), bit 1, and its block at the end applies to
                // pickupInput under mask 385.
                u(0, null);
            }
            if ((dirtyFlags & 386) != 0) {
                u(1, null);
                int pickupMissing = PlacePickerViewModel.FieldMode.Pickup == null ? 1 : 0;
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= pickupMissing == 0 ? 512 : 1024;
                }
                // A pickupMissing of 0 gives GONE (8), and 1 gives VISIBLE (0).
                pickupVisibility = pickupMissing != 0 ? 0 : 8;
            } else {
                pickupVisibility = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                u(2, null);
            }
            if ((dirtyFlags & 392) != 0) {
                u(3, null);
                // safeUnbox of a null Integer is 0, so the destination cursor is placed at
                // position 0.
                destinationCursor = ViewDataBinding.safeUnbox((Integer) null);
            } else {
                destinationCursor = 0;
            }
            if ((dirtyFlags & 400) != 0) {
                u(4, null);
                // A null Boolean unboxes to false, so the destination button gets GONE (8).
                boolean shown = ViewDataBinding.safeUnbox((Boolean) null);
                if ((dirtyFlags & 400) != 0) {
                    dirtyFlags |= shown ? 4096 : 2048;
                }
                visibility = shown ? 0 : 8;
            } else {
                visibility = 0;
            }
            if ((dirtyFlags & 416) != 0) {
                u(5, null);
                // false here disables both the pickup button and the pickup input in the 416
                // block.
                isEnabled = ViewDataBinding.safeUnbox((Boolean) null);
            } else {
                isEnabled = false;
            }
            if ((dirtyFlags & 448) != 0) {
                u(6, null);
                pickupCursor = ViewDataBinding.safeUnbox((Integer) null);
            } else {
                pickupCursor = 0;
            }
        } else {
            // No bit matched. Defaults are set, but every setter mask below lies inside 511, so
            // none of the setters runs.
            isEnabled = false;
            visibility = 0;
            pickupVisibility = 0;
            destinationCursor = 0;
            pickupCursor = 0;
        }
        // 384 = 256 + 128. On a full rebind, the click listeners of both buttons and the
        // destination focus listener are set to null.
        if ((dirtyFlags & 384) != 0) {
            this.destinationButton.setOnClickListener(null);
            this.pickupButton.setOnClickListener(null);
            PlacePickerViewModel.setFocusListener(this.destinationInput, null);
        }
        if ((dirtyFlags & 400) != 0) {
            this.destinationButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 416) != 0) {
            WhereToViewModel.setViewEnabled(this.pickupButton, isEnabled);
            EditText editText = this.pickupInput;
            h1.c_2.h(editText, "<this>");
            editText.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 386) != 0) {
            this.pickupButton.setVisibility(pickupVisibility);
        }
        if ((dirtyFlags & 392) != 0) {
            // Example: flags equal to 8 alone match 392, so only the destination cursor is moved,
            // to 0.
            PlacePickerViewModel.setCursorSafely(this.destinationInput, destinationCursor);
        }
        if ((dirtyFlags & 388) != 0) {
            j4.d_2.a(this.destinationInput, null);
        }
        if ((dirtyFlags & 448) != 0) {
            PlacePickerViewModel.setCursorSafely(this.pickupInput, pickupCursor);
        }
        if ((dirtyFlags & 385) != 0) {
            j4.d_2.a(this.pickupInput, null);
        }
    }

    /**
     * True while any bit remains, such as the 256 from j() before c() has run.
     */
    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Requests a full rebind. 256 is in every mask c() tests, and the assignment replaces any
     * earlier bits.
     */
    @Override
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        q();
    }

    /**
     * Marks slot index 0 to 6 dirty as bit 1 << index when sourceId is 0. For example, index 3
     * sets 8, which mask 392 reads for the destination cursor. Any other index or sourceId returns
     * false.
     */
    @Override
    public boolean n(int index, Object value, int sourceId) {
        switch (index) {
            case 0:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (sourceId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }
}
