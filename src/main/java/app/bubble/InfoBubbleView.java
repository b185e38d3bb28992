/*
 * Builds a text bubble view. The constructor inflates the bubble layout, takes its first child as
 * the RotationLayout, finds the text view inside it, and installs a new BubbleDrawable as the
 * container background. setBubbleDrawable then copies the drawable's padding onto the container,
 * so the text stays inside the bubble's insets.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.maps.android.ui.RotationLayout;
import com.dalsalin.client.R;

public class InfoBubbleView {
    public final Context context;
    public BubbleDrawable bubbleDrawable;
    public TextView textView;
    public ViewGroup bubbleContainer;
    public RotationLayout rotationLayout;

    public InfoBubbleView(Context context) {
        this.context = context;
        this.bubbleDrawable = new BubbleDrawable(context);
        // The inflated root is kept as bubbleContainer, and its child at index 0 is cast to
        // RotationLayout, so the layout must put that view first.
        this.rotationLayout = (RotationLayout) (this.bubbleContainer = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null)).getChildAt(0);
        this.textView = (TextView) this.rotationLayout.findViewById(R.id.amu_text);
        BubbleDrawable drawable = this.bubbleDrawable;
        drawable.backgroundColor = -1;
        setBubbleDrawable(drawable);
        TextView text = this.textView;
        if (text != null) {
            text.setTextAppearance(context, R.style.amu_Bubble_TextAppearance_Dark);
        }
    }

    // Uses the drawable as background and takes over its padding.
    public void setBubbleDrawable(Drawable drawable) {
        this.bubbleContainer.setBackgroundDrawable(drawable);
        if (drawable != null) {
            Rect rect = new Rect();
            // For a BubbleDrawable this fills rect with the mask's padding. A null drawable takes
            // the branch below and resets the padding to zero.
            drawable.getPadding(rect);
            this.bubbleContainer.setPadding(rect.left, rect.top, rect.right, rect.bottom);
            return;
        }
        this.bubbleContainer.setPadding(0, 0, 0, 0);
    }
}
