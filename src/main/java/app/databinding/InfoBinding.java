/*
 * Pushes five plain properties into an info row. Title goes to titleView and hint goes to
 * subtitleView. Subtitle and spannedText go to mboundView3 and mboundView4 through j4.d_2.a.
 * Visible sets the row layout's visibility, and mboundView4 is hidden whenever its text is empty.
 * Each setter sets its own dirty bit, notifies a property id and requests a rebind; nothing is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dalsalin.client.R;

public class InfoBinding extends DetailsBinding {

    // views
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;

    public InfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All six views are found by tag, without an id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.subtitleView.setTag(null);
        this.rowLayout.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets only 0x20, which every mask in executeBindings includes, so the first pass writes
        // all views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        SpannableString spannedText = this.spannedText;
        String hint = this.hint;
        Boolean visible = this.visible;
        int spannedTextVisibility = 0;
        int visibleVisibility = 0;

        // Mask 0x24 matches a spannedText change (0x4) or a full refresh (0x20).
        if ((dirtyFlags & 0x24L) != 0) {
                int spannedTextLength = 0;

                // A null spannedText counts as length 0, so both null and "" give GONE, while
                // "abc" has length 3 and gives VISIBLE.
                if (spannedText != null) {
                    // read spannedText.length()
                    spannedTextLength = spannedText.length();
                }

                // read spannedText.length() == 0
                boolean spannedTextEmpty = spannedTextLength == 0;
            if((dirtyFlags & 0x24L) != 0) {
                if(spannedTextEmpty) {
                        // These bits mark the chosen branch in the local copy only, and
                        // mDirtyFlags stays cleared.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // spannedText.length() == 0 ? View.GONE : View.VISIBLE
                spannedTextVisibility = spannedTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset visible hides the row
                // with GONE instead of throwing.
                boolean visibleUnboxed = ViewDataBinding.safeUnbox(visible);

                if((dirtyFlags & 0x30L) != 0) {
                    if(visibleUnboxed) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // visible ? View.VISIBLE : View.GONE
                visibleVisibility = visibleUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The hint property, not subtitle, is what goes into subtitleView.
            TextViewBindingAdapter.setText(this.subtitleView, hint);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rowLayout.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            j4.d_2.a(this.mboundView3, subtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            j4.d_2.a(this.mboundView4, spannedText);
            // Text and visibility are set in the same pass, so mboundView4 is shown only when it
            // has non-empty content.
            this.mboundView4.setVisibility(spannedTextVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 0x2 hits only mask 0x22, so setting subtitle rewrites mboundView3 and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            // Bit 0x10 hits only mask 0x30, so just the row visibility is recomputed.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setSpannedText(SpannableString spannedText) {
        this.spannedText = spannedText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        requestRebind();
    }

    @Override
    public void setHint(String hint) {
        this.hint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): subtitle
        flag 2 (0x4L): spannedText
        flag 3 (0x8L): hint
        flag 4 (0x10L): visible
        flag 5 (0x20L): null
        flag 6 (0x40L): spannedText.length() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): spannedText.length() == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): visible ? View.VISIBLE : View.GONE
        flag 9 (0x200L): visible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
