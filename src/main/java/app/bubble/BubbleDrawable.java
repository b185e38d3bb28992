/*
 * Combines two drawables into one bubble: draw paints the mask, recolors what the mask painted
 * with backgroundColor, and then paints the shadow over the result. Both parts are set once in the
 * constructor. The two setBounds overrides keep them at identical bounds. Padding comes from the
 * mask alone, so views such as InfoBubbleView place their content inside the mask's insets.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.dalsalin.client.R;

/**
 * Draws a mask filled with a single color, with a shadow drawn on top of it.
 */
public class BubbleDrawable extends Drawable {

    public final Drawable mask;
    public final Drawable shadow;

    /**
     * The actual color for the bubble.
     */
    public int backgroundColor = Color.WHITE;

    public BubbleDrawable(Context context) {
        mask = r3.a_2.b_2.b(context, R.drawable.amu_bubble_mask);
        shadow = r3.a_2.b_2.b(context, R.drawable.amu_bubble_shadow);
    }

    @Override
    public void draw(Canvas canvas) {
        mask.draw(canvas);
        // SRC_IN keeps the new color only where pixels already have alpha, scaled by that alpha,
        // so the fill takes the mask's shape and soft edges.
        canvas.drawColor(backgroundColor, PorterDuff.Mode.SRC_IN);
        shadow.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        // Both this and setColorFilter always throw, so this drawable must never be given an alpha
        // or a color filter.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        mask.setBounds(left, top, right, bottom);
        shadow.setBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(Rect bounds) {
        mask.setBounds(bounds);
        shadow.setBounds(bounds);
    }

    @Override
    public boolean getPadding(Rect padding) {
        return mask.getPadding(padding);
    }
}
