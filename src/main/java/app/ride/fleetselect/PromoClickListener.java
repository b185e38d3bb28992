/*
 * Stateless click handler, shared through INSTANCE, that moves the app flow to the Promo state
 * when AppConfig holds a promotion banner with a URL.
 */
package app.ride.fleetselect;

import android.view.View;

import app.booking.state.AppConfig;
import app.flow.FlowController;
import app.flow.FlowState;
import fentetix.PromotionBanner;

public final class PromoClickListener implements View.OnClickListener {
    public static final PromoClickListener INSTANCE = new PromoClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConfig appConfig = AppConfig.INSTANCE;
        PromotionBanner promotionBannerD = AppConfig.promotionBanner.getValue();
        // No banner, or a banner without a URL, makes the click do nothing.
        if (promotionBannerD == null || promotionBannerD.getUrl() == null) {
            return;
        }
        FlowController flowController = FlowController.INSTANCE;
        FlowController.setState(FlowState.Promo);
    }
}
