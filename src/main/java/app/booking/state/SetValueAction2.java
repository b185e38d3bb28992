/*
 * Writes a PromotionBanner into AppConfig.promotionBanner with setValue and returns Unit. It takes
 * no callback, so any follow-up must be dispatched separately.
 */
package app.booking.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fentetix.PromotionBanner;

public final class SetValueAction2 extends Lambda implements Function0 {

    public final PromotionBanner banner;

    public SetValueAction2(PromotionBanner banner) {
        super(0);
        this.banner = banner;
    }

    @Override
    public Object invoke() {
        AppConfig.promotionBanner.setValue(this.banner);
        return Unit.INSTANCE;
    }
}
