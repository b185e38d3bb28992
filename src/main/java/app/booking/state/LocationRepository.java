package app.booking.state;

import android.location.Location;

import com.dalsalin.client.App;

import fentetix.Position;
import im.ImageState;
import jm.BaseLocationProvider;

/**
 * The user's position as the rental requests send it (ring, the parking check, finish, the
 * parking photo): the device's latest fix. The fixes the location updates deliver land in
 * PaymentDefaults, but the platform holds back one that follows the last delivered sooner than
 * the updates' interval, while the device (and the map's dot) has it; so the newest fix the
 * device's providers hold is the position, and PaymentDefaults' where they hold none.
 */
public final class LocationRepository {
    public static final ImageState<Position> lastLocation = new LatestFix();

    static final class LatestFix extends ImageState<Position> {
        @Override
        public Position getValue() {
            Location fix = BaseLocationProvider.newestFix(App.getInstance());
            return fix != null ? new Position(fix) : PaymentDefaults.defaultPaymentMethod.getValue();
        }
    }
}
