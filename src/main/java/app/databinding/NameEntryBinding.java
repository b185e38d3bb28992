/*
 * Abstract data-binding base for a layout with an AppCompatEditText, a confirm button and a
 * RecyclerView. It declares a nullable CostCenterSearchViewModel variable whose setter subclasses
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.payment.business.CostCenterSearchViewModel;

public abstract class NameEntryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final AppCompatEditText nameInput;
    @NonNull
    public final RecyclerView recyclerView;
    /** confirmButton, under the name the cost center search's binding uses. */
    @NonNull
    public final Button cancelBtn;

    public NameEntryBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , Button confirmButton
            , ImageView searchProgress
            , AppCompatEditText nameInput
            , TextInputLayout header
    ) {
        // Both button fields point to one Button, so a click listener set through cancelBtn
        // replaces one set through confirmButton, and the reverse.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelBtn = confirmButton;
        this.nameInput = nameInput;
    }

    // variables
    @Nullable
    public CostCenterSearchViewModel viewModel;

    public abstract void setViewModel(CostCenterSearchViewModel viewModel);
}
