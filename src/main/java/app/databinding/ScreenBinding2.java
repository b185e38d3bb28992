/*
 * Abstract holder for a screen assembled from four included sub-bindings (header, body, footer and
 * toolbar) plus root and content layouts and a title. The constructor forwards the binding
 * component, root and field count to ViewDataBinding and stores seven of its ten view arguments as
 * public final fields. Six abstract setters let a subclass receive each of the six nullable view
 * models.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBinding2 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each include is itself a binding, so its views are reached through that object's own fields.
     */
    @androidx.annotation.NonNull
    public final app.databinding.CryptoBinding headerInclude;
    @androidx.annotation.NonNull
    public final app.databinding.HeaderItemBinding bodyInclude;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final app.databinding.ImageListBinding footerInclude;
    @androidx.annotation.NonNull
    public final app.databinding.StatusHeaderBinding toolbarInclude;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    // variables
    @Nullable
    public app.form.FormViewModel pageViewModel;
    @Nullable
    public app.payment.methods.RideViewModel sheetViewModel;
    @Nullable
    public app.payment.methods.RideDetailsViewModel headerViewModel;
    @Nullable
    public app.home.HomeViewModel dialogViewModel;
    @Nullable
    public shared.ItemViewModel listViewModel;
    @Nullable
    public app.detail.DetailViewModel detailViewModel;


    /**
     * Subclasses must pass views in this order: root layout, back image, header include, body
     * include, error image, title, subtitle, footer include, toolbar include, content layout.
     */
    public ScreenBinding2(Object bindingComponent, View root,
                             int localFieldCount
                             , androidx.constraintlayout.widget.ConstraintLayout root2
                             , ImageView backView
                             , app.databinding.CryptoBinding headerInclude
                             , app.databinding.HeaderItemBinding bodyInclude
                             , ImageView errorView
                             , TextView titleView
                             , TextView subTitleView
                             , app.databinding.ImageListBinding footerInclude
                             , app.databinding.StatusHeaderBinding toolbarInclude
                             , androidx.constraintlayout.widget.ConstraintLayout contentLayout

    ) {
        super(bindingComponent, root, localFieldCount);
        // The root2 argument becomes rootLayout; the View root goes only to ViewDataBinding.
        this.rootLayout = root2;
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.titleView = titleView;
        this.footerInclude = footerInclude;
        this.toolbarInclude = toolbarInclude;
        this.contentLayout = contentLayout;
    }


    /**
     * Each setter pairs with the nullable field of the same name above; the concrete binding
     * decides how a new model is stored and rebound.
     */
    public abstract void setPageViewModel(@Nullable app.form.FormViewModel pageViewModel);

    public abstract void setSheetViewModel(@Nullable app.payment.methods.RideViewModel sheetViewModel);

    public abstract void setListViewModel(@Nullable shared.ItemViewModel listViewModel);

    public abstract void setHeaderViewModel(@Nullable app.payment.methods.RideDetailsViewModel headerViewModel);

    public abstract void setDetailViewModel(@Nullable app.detail.DetailViewModel detailViewModel);

    public abstract void setDialogViewModel(@Nullable app.home.HomeViewModel dialogViewModel);

}
