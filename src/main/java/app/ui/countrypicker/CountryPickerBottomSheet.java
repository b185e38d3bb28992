/*
 * Bottom sheet that shows the country picker layout and picks its dialog style from a theme value.
 */
package app.ui.countrypicker;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalsalin.client.R;

public class CountryPickerBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    @Override
    public void u0(Bundle savedInstanceState) {
        super.u0(savedInstanceState);
        // A theme of 2 selects MaterialDialogStyle. If D is null, or its theme entry is absent
        // (read as 0) or any value other than 2, DialogStyle is used.
        if (D != null && D.getInt("theme", 0) == 2) {
            setStyle(0, R.style.MaterialDialogStyle);
        } else {
            setStyle(0, R.style.DialogStyle);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        throw null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself.
        return inflater.inflate(R.layout.country_picker, container, false);
    }
}
