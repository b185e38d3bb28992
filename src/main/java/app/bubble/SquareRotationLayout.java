/*
 * Square layout built in two steps: onMeasure measures normally, records how far each side exceeds
 * the other, and then reports the larger side for both dimensions. draw uses those recorded
 * amounts to offset the content.
 */
package app.bubble;

import android.content.Context;
import android.graphics.Canvas;

import androidx.appcompat.widget.b0_2;

/**
 * A view that measures itself to be square and centers its content within itself.
 */
public class SquareRotationLayout extends b0_2 {
    public int widthExcess = 0;
    public int heightExcess = 0;

    public SquareRotationLayout(Context context) {
        super(context, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // x shifts by heightExcess and y by widthExcess. For example, a 100x40 measure gives size
        // 100 and widthExcess 60, so the content moves down 30. An odd excess rounds down, so 61
        // also gives 30.
        canvas.translate((float) (this.heightExcess / 2), (float) (this.widthExcess / 2));
        super.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int size = Math.max(width, height);
        if (width > height) {
            this.heightExcess = 0;
            this.widthExcess = width - height;
        } else {
            this.widthExcess = 0;
            this.heightExcess = height - width;
        }
        setMeasuredDimension(size, size);
    }
}
