package ridefields;

/**
 * The ride-start screen's mapper under the name it imports; it is an app.ride2.RideFieldMapper
 * constant.
 */
public final class RideFieldMapper {
    /** The torch state to the torch button's icon (flash off while on, flash on while off). */
    public static final app.ride2.RideFieldMapper isLoading = app.ride2.RideFieldMapper.FLASH_TOGGLE_ICON;

    private RideFieldMapper() {
    }
}
