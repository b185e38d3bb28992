/*
 * Abstract binding for an input screen that holds a code field, a confirm button, a list and a
 * title label, plus an ExpenseViewModel slot set through setViewModel. The constructor maps its
 * positional view arguments to these fields. It accepts the image view and input layout arguments
 * but keeps neither in a field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.business.ExpenseViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PhoneInputBinding extends ViewDataBinding {

    public final AppCompatEditText codeInput;
    public final Button confirmButton;
    public final RecyclerView recyclerList;
    public final TextView titleLabel;
    public ExpenseViewModel viewModel;

    public PhoneInputBinding(Object obj, View view, int i, TextView labelView, Button button, RecyclerView listView, ImageView imageView, AppCompatEditText inputView, TextInputLayout inputLayout) {
        super(obj, view, i);
        this.titleLabel = labelView;
        this.confirmButton = button;
        this.recyclerList = listView;
        this.codeInput = inputView;
    }

    public abstract void setViewModel(ExpenseViewModel viewModel);
}
