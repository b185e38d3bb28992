/*
 * Declares the view references and state holders for the map screen's drawer layout, and leaves
 * the binding logic to subclasses. A subclass passes every located view and nested binding to the
 * constructor, which stores them in final fields. The three state fields stay mutable and have
 * abstract setters through which a subclass applies a new state.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;
import com.dalsalin.client.ui.widgets.map_view.SmartyMapView;

import app.flow.MapViewModel;
import avatar.AvatarViewModel;
import app.ui.loader.LoaderViewModel;

public abstract class MapDrawerBinding extends ViewDataBinding {

    /**
     * The final view fields are fixed once the constructor runs; only the three state fields below
     * can change afterward.
     */
    public final ImageView topAnchor;
    public final ConstraintLayout rootLayout;
    public LoaderViewModel drawerState;
    public MapViewModel searchState;
    public AvatarViewModel mapState;
    public final CardItemBaseBinding toolbarBinding;
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView drawerFragmentContainer;
    public final FrameLayout splashContainer;
    public final View spacerView;
    public final SmartyMapView mapView;
    public final ImageView navigationIcon;
    public final TextView titleText;
    public final FragmentContainerView webViewFragment;
    public final AvatarBinding panelBinding;
    public final ImageGridBinding contentBinding;
    public final FragmentContainerView navigationFragment;
    public final View bottomSpacer;
    public final View overlayView;

    /**
     * Arguments are stored by position, not by parameter name: navigationHeader becomes
     * drawerFragmentContainer, toolbar becomes webViewFragment, and markerFormContainer becomes
     * navigationFragment. A caller must therefore pass the views in exactly this order.
     */
    public MapDrawerBinding(Object bindingComponent, View view, int i,
                            ImageView imageView,
                            CardItemBaseBinding cardItemBaseBinding,
                            ConstraintLayout constraintLayout,
                            DrawerLayout drawerLayout,
                            FragmentContainerView navigationHeader,
                            FrameLayout splashContainer,
                            View spacerView, SmartyMapView mapView,
                            ImageView navigationIcon,
                            NavigationView navigationView,
                            TextView titleText,
                            FragmentContainerView toolbar,
                            AvatarBinding panelBinding,
                            RelativeLayout overlayBackground,
                            ImageGridBinding contentBinding, FragmentContainerView markerFormContainer, View bottomSpacer, View overlayView, View extraView) {
        // i is passed to ViewDataBinding as the count of observable fields that the subclass will
        // watch.
        super(bindingComponent, view, i);
        this.topAnchor = imageView;
        this.toolbarBinding = cardItemBaseBinding;
        this.rootLayout = constraintLayout;
        this.drawerLayout = drawerLayout;
        this.drawerFragmentContainer = navigationHeader;
        this.splashContainer = splashContainer;
        this.spacerView = spacerView;
        this.mapView = mapView;
        this.navigationIcon = navigationIcon;
        this.titleText = titleText;
        this.webViewFragment = toolbar;
        this.panelBinding = panelBinding;
        this.contentBinding = contentBinding;
        this.navigationFragment = markerFormContainer;
        this.bottomSpacer = bottomSpacer;
        this.overlayView = overlayView;
    }

    /**
     * The top bar's backdrop under the side menu's icon, as the main screen reads it to keep the
     * bar's touches from the map.
     */
    public View getMenuButton() {
        return bottomSpacer;
    }

    public abstract void setMapState(AvatarViewModel mapState);

    public abstract void setDrawerState(LoaderViewModel drawerState);

    public abstract void setSearchState(MapViewModel searchState);
}
