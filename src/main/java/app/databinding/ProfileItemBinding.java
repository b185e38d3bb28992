/*
 * Abstract binding for a profile row that holds an avatar image and two text views. It also holds
 * a profile variable of type ExpenseCode, and setProfile is left for subclasses to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import expense.business.ExpenseCode;

public abstract class ProfileItemBinding extends ViewDataBinding {
    public final ImageView avatar;
    public final TextView name;
    public final TextView email;
    public ExpenseCode profile;

    public ProfileItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, View view2) {
        super(obj, view, localFieldCount);
        this.avatar = imageView;
        this.name = textView;
        this.email = textView2;
    }

    public abstract void setProfile(ExpenseCode businessCode);
}
