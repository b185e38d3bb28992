/*
 * Abstract holder for an ending screen with a camera preview. The constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding. It keeps the preview, the icon, the
 * confirm and footer containers, the card and the details container as public final fields. A
 * subclass supplies setViewModel for the ending fragment's view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class EndingBinding extends ViewDataBinding {

    // variables
    @Nullable
    public com.dalsalin.client.ui.main.fentetix.options.ending.FentetixEndingFragmentViewModel viewModel;

    // views
    @androidx.annotation.NonNull
    public final androidx.camera.view.PreviewView previewView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout confirmContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout footerContainer;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView cardView;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout detailsContainer;


    /**
     * Subclasses must pass views in this parameter order, which differs from the field order: icon
     * first and preview last, with the title and caption text views second and fourth.
     */
    public EndingBinding(Object bindingComponent, View root,
                            int localFieldCount
                            , ImageView iconView
                            , TextView titleView
                            , RelativeLayout confirmContainer
                            , TextView captionView
                            , LinearLayout detailsContainer
                            , CardView cardView
                            , RelativeLayout footerContainer
                            , PreviewView previewView

    ) {
        super(bindingComponent, root, localFieldCount);
        this.previewView = previewView;
        this.iconView = iconView;
        this.confirmContainer = confirmContainer;
        this.detailsContainer = detailsContainer;
        this.cardView = cardView;
        this.footerContainer = footerContainer;
    }


    /**
     * Abstract so the concrete binding decides how the model is stored and rebound; the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable com.dalsalin.client.ui.main.fentetix.options.ending.FentetixEndingFragmentViewModel viewModel);

}
