package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame layout base the first commit's rotation layout extends under this name (R8 merged it
 * into appcompat's widget package): a plain FrameLayout.
 */
public class b0_2 extends FrameLayout {
    public b0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
