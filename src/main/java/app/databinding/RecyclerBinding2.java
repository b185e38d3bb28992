/*
 * Abstract binding holding one final RecyclerView, itemList, set by the constructor; subclasses
 * implement setListViewModel to take a ProfileViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import profile.ProfileViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public final RecyclerView itemList;

    public RecyclerBinding2(Object component, View view, int id, RecyclerView recycler) {
        super(component, view, id);
        this.itemList = recycler;
    }

    public abstract void setListViewModel(ProfileViewModel data);
}
