package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import fentetix.select.FentetixSelectViewModel;
import imagebinding.VehicleViewModel;

/**
 * Base of the rent select screen's binding (main__rent_select_fragment, FentetixDetailsBinding).
 * The views are FleetCardBinding's, which the select fragment reads; the included icon row is
 * also held as actionPanel, and the two layout variables as the generated binding stores them.
 */
public abstract class BaseFentetixBinding extends FleetCardBinding {
    /** The included layout__fentetix_icon binding (the same object as iconText). */
    public final IconTextBinding actionPanel;
    public VehicleViewModel mLoadingState;
    public FentetixSelectViewModel mFleetInfo;

    public BaseFentetixBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title,
            ConstraintLayout container, LinearLayout infoContainer, TextView label, TextView description, TextView price,
            TextView status, FrameLayout frame, ImageButton closeButton, TextView caption, LinearLayout footer,
            TextView footnote, View skeletonIcon, LinearLayout skeletonRows, IconTextBinding actionPanel) {
        super(bindingComponent, root, localFieldCount, icon, title, container, infoContainer, label, description, price,
                status, frame, closeButton, caption, footer, footnote, skeletonIcon, skeletonRows, actionPanel);
        this.actionPanel = actionPanel;
    }
}
