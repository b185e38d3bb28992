/*
 * Abstract data-binding base that keeps one image view and three more views of a layout. The first
 * constructor takes an image, two text views and a second image, and stores the extra text view in
 * mExtra. The second takes a progress bar and a web view, and leaves mExtra null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView mImage;
    /**
     * Typed as Object, so callers cast to ImageView or ProgressBar depending on which constructor
     * built the binding.
     */
    @NonNull
    public final Object mSecondary;
    @NonNull
    public final Object mTertiary;
    public Object mExtra;

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, TextView tertiary, ImageView secondary, TextView extra) {
        super(bindingComponent, root, localFieldCount);
        this.mImage = image;
        this.mTertiary = tertiary;
        this.mSecondary = secondary;
        this.mExtra = extra;
    }

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, ProgressBar secondary, WebView tertiary) {
        super(bindingComponent, root, localFieldCount);
        this.mImage = image;
        this.mSecondary = secondary;
        this.mTertiary = tertiary;
    }
}
