package vl;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline for card views: the view's bounds scaled about their centre by scaleX/scaleY and moved
 * by offsetX/offsetY pixels, with rounded corners when cornerRadius is given. The shadow follows it.
 */
public class CardOutline extends ViewOutlineProvider {
    public final Float cornerRadius;
    public final float scaleX;
    public final float scaleY;
    public final int offsetX;
    public final int offsetY;

    public CardOutline(Float cornerRadius, float scaleX, float scaleY, int offsetX, int offsetY) {
        this.cornerRadius = cornerRadius;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int width = Math.round(view.getWidth() * scaleX);
        int height = Math.round(view.getHeight() * scaleY);
        int left = (view.getWidth() - width) / 2 + offsetX;
        int top = (view.getHeight() - height) / 2 + offsetY;
        if (cornerRadius == null) {
            outline.setRect(left, top, left + width, top + height);
        } else {
            outline.setRoundRect(left, top, left + width, top + height, cornerRadius);
        }
    }
}
