/*
 * One class acts as both an androidx Function and a Kotlin Function1, with a kind number choosing
 * which conversion apply performs. The shared constants are instances with fixed kinds, some
 * re-exposed under typed or alternate names. The conversions turn ride, vehicle, place, driver,
 * payment and offer values into display strings, resource ids, visibility codes, booleans or a
 * strikethrough span. Most return a default for null input, but kinds 5, 6, 13, 19, 22 and 27
 * unbox or dereference their input and need it non-null.
 */
package app.ride2;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import androidx.arch.core.util.Function;

import app.booking3.Driver;
import app.booking3.FleetGroup;
import app.booking3.FleetOffer;
import app.geocode.ReverseGeocodingResult;

import fentetix.CustomArea;
import fentetix.MicroVehicle;
import fentetix.MicroVehicleOffer;
import fentetix.FentetixPriceRate;
import fentetix.FentetixSummary;
import fentetix.Place;
import fentetix.PlaceInCustomArea;

import expense.business.PaymentMethod;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

/**
 *
 * Class for mapping ride info to ui-readable information
 */
public final class RideFieldMapper implements Function, kotlin.jvm.functions.Function1 {
    /** Lifecycle's Transformations.map takes a Kotlin function; it runs the same branch as apply. */
    @Override
    public Object invoke(Object value) {
        return apply(value);
    }


    /**
     * Each constant's kind selects its branch in apply, and kind 29 falls to the default branch.
     * Kinds 0 and 3 map alike, as do 23 with 25 and 24 with 26. The typed and alternate names
     * below point at these same instances.
     */
    public static final RideFieldMapper
            PRICE_TEXT = new RideFieldMapper(0),
            PRICE_VISIBLE = new RideFieldMapper(1),
            DISTANCE_TEXT = new RideFieldMapper(2),
            DRIVER_NAME = new RideFieldMapper(3),
            DRIVER_RATING = new RideFieldMapper(4),
            VEHICLE_TEXT = new RideFieldMapper(5),
            PLATE_TEXT = new RideFieldMapper(6),
            BATTERY_ICON = new RideFieldMapper(7),
            CANCEL_VISIBLE = new RideFieldMapper(8),
            ETA_TEXT = new RideFieldMapper(9),
            FLASH_ICON = new RideFieldMapper(10),
            DETAILS_FIRST = new RideFieldMapper(11),
            DETAILS_THIRD = new RideFieldMapper(12),
            FLASH_TOGGLE_ICON = new RideFieldMapper(13),
            GROUPED_ITEMS = new RideFieldMapper(14),
            IS_VISIBLE = new RideFieldMapper(15),
            DESTINATION_LABEL = new RideFieldMapper(16),
            ADDRESS_TEXT = new RideFieldMapper(17),
            DRIVER_NAME_TEXT = new RideFieldMapper(18),
            IS_EMPTY = new RideFieldMapper(19),
            IS_CASH = new RideFieldMapper(20),
            DRIVER_ICON = new RideFieldMapper(21),
            NEGATE = new RideFieldMapper(22),
            IS_NULL = new RideFieldMapper(23),
            IS_NOT_NULL = new RideFieldMapper(24),
            IS_NULL_VISIBLE = new RideFieldMapper(25),
            IS_NOT_NULL_VISIBLE = new RideFieldMapper(26),
            MESSAGE_TRUNCATED = new RideFieldMapper(27),
            STRIKETHROUGH_PRICE = new RideFieldMapper(28),
            IS_SELECTED = new RideFieldMapper(29);

    /** GROUPED_ITEMS, typed for the fleet groups the fleet screen lists. */
    @SuppressWarnings("unchecked")
    public static final Function1<List<FleetGroup>, List<FleetGroup>> fleetListMapper = GROUPED_ITEMS;

    /** ADDRESS_TEXT, typed for the reverse-geocoding result the ride header shows as text. */
    @SuppressWarnings("unchecked")
    public static final Function1<ReverseGeocodingResult, String> GEOCODE_TEXT = ADDRESS_TEXT;

    /** DESTINATION_LABEL, typed for the destination place the ride header shows. */
    @SuppressWarnings("unchecked")
    public static final Function1<Place, String> CARD_ITEM_TEXT = DESTINATION_LABEL;

    /** IS_VISIBLE, typed for the Boolean it passes through. */
    @SuppressWarnings("unchecked")
    public static final Function1<Boolean, Boolean> flagMapper = IS_VISIBLE;

    /**
     * The choose-on-map screens' mappers: the title is enabled while no reverse geocoding is
     * pending (NEGATE); the confirm button is enabled without a custom area (IS_NULL) and the
     * area's status shows with one (IS_NOT_NULL), as on the pickup screen.
     */
    public static final RideFieldMapper MAP_LOGGED_IN = NEGATE, MAP_BUTTON_ENABLED = IS_NULL,
            MAP_LOADING = IS_NOT_NULL;

    // selects which mapping apply() performs
    public final int kind;

    /**
     * kind is not range-checked; any value other than 0 to 28 runs the default branch.
     */
    public RideFieldMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // An empty fallback that several branches return as is or overwrite with a found value.
        int kind = this.kind;
        String str = "";

        switch (kind) {
            case 0: {
                FentetixSummary summary = (FentetixSummary) input;
                // Kinds 0 and 3 give the fare's free-time duration from the summary, or "" for a
                // null summary.
                return summary != null ? summary.getFare().getDurationFreeTime() : str;
            }
            case 1: {
                FentetixPriceRate rate = (FentetixPriceRate) input;
                // Kind 1 gives the reservation rate string, or null for a null rate.
                return rate != null ? rate.getReservationRateStr() : null;
            }
            case 2: {
                MicroVehicleOffer offer = (MicroVehicleOffer) input;
                return offer != null ? offer.label : null;
            }
            case 3: {
                FentetixSummary summary = (FentetixSummary) input;
                return summary != null ? summary.getFare().getDurationFreeTime() : str;
            }
            case 4: {
                FentetixSummary summary = (FentetixSummary) input;
                // Kind 4 formats the distance with at most two decimals and adds " km": 3.456
                // gives "3.46 km" and 5.0 gives "5 km".
                return summary != null ? Intrinsics.stringPlus(new DecimalFormat("#.##")
                        .format(Float.valueOf(summary.getDistance())), " km") : str;
            }
            case 5: {
                Long l = (Long) input;
                // Kind 5 picks the in-progress label for a positive value and the reserved label
                // for zero or below.
                int i = l.longValue() > 0L ? R.string.label_ride_in_progress : R.string.label_ride_reserved;
                String string = App.getInstance().getString(i);
                return string;
            }
            case 6: {
                Long l = (Long) input;
                // Kind 6 gives 4 (View.INVISIBLE) for a positive value and 0 (View.VISIBLE)
                // otherwise.
                return l.longValue() > 0L ? 4 : 0;
            }
            case 7: {
                MicroVehicle vehicle = (MicroVehicle) input;
                Integer battery = null;
                if (vehicle != null) {
                    Float percent = vehicle.getBatteryPercent();
                    if (percent != null) {
                        battery = (int) percent.floatValue();
                    }
                }
                // Kind 7 truncates the battery percent to an int. 0 to 29 gives the empty icon, 30
                // to 59 the half icon and 60 to 100 the full icon. For example, 29.9 gives empty
                // and 75 gives full, while null, -5 or 120 fall back to half.
                boolean z2 = battery != null && new IntRange(0, 29).contains(battery.intValue());
                int res = z2 ? R.drawable.battery_empty : R.drawable.battery_half;
                if (!z2 && battery != null && new IntRange(30, 59).contains(battery.intValue())) {
                    return res;
                }
                if (battery != null && new IntRange(60, 100).contains(battery.intValue())) {
                    return R.drawable.battery_full;
                }
                return res;
            }
            case 8: {
                MicroVehicle vehicle = (MicroVehicle) input;
                // Kind 8 gives 0 (visible) when the vehicle reports a range and 8 (View.GONE) when
                // it or its range is null.
                return (vehicle != null ? vehicle.getRangeM() : null) != null ? 0 : 8;
            }
            case 9: {
                MicroVehicleOffer offer = (MicroVehicleOffer) input;
                String label;
                boolean visible = true;
                // Kind 9 is visible only for a non-null, non-blank offer label.
                if (offer == null || (label = offer.label) == null || StringsKt.isBlank(label)) {
                    visible = false;
                }
                return visible ? 0 : 8;
            }
            case 10: {
                MicroVehicleOffer offer = (MicroVehicleOffer) input;
                DecimalFormat format = new DecimalFormat("#.#");
                Number range = 0;
                if (offer != null) {
                    MicroVehicle vehicle = offer.getVehicle();
                    if (vehicle != null) {
                        Integer rangeM = vehicle.getRangeM();
                        if (rangeM != null) {
                            // Kind 10 turns metres into kilometres with at most one decimal, so
                            // 12345 becomes "12.3"; a missing offer, vehicle or range gives "0".
                            range = (double) rangeM.intValue() / 1000.0F;
                        }
                    }
                }
                String str2 = format.format(range);
                String string = App.getInstance().getString(R.string.value_range);
                Object[] arrayOfObject = new Object[]{str2};
                // The number is put into the value_range format string with String.format and the
                // default locale.
                str2 = String.format(string, Arrays.copyOf(arrayOfObject, 1));
                return str2;
            }
            case 11: {
                MicroVehicleOffer offer = (MicroVehicleOffer) input;
                return offer != null ? offer.detailsFirst : null;
            }
            case 12: {
                MicroVehicleOffer offer = (MicroVehicleOffer) input;
                return offer != null ? offer.detailsThird : null;
            }
            case 13: {
                Boolean isOn = (Boolean) input;
                // Kind 13 gives the flash-off icon for TRUE and the flash-on icon for FALSE.
                return isOn.booleanValue() ? R.drawable.ic_baseline_flash_off_black_24 : R.drawable.ic_baseline_flash_on_24;
            }
            case 14:
                // Kinds 14 and 15 return the input unchanged, only cast.
                return (List) input;
            case 15:
                return (Boolean) input;
            case 16: {
                Place place = (Place) input;
                String str2;
                if (place == null) {
                    // Kind 16 prompts for a destination when no place is set and otherwise shows
                    // the place name.
                    str2 = App.getInstance().getString(R.string.label_enter_destination);
                } else {
                    str2 = place.getName();
                }
                return str2;
            }
            case 17: {
                ReverseGeocodingResult result = (ReverseGeocodingResult) input;
                Object text = null;
                if (result != null) {
                    // Kind 17 builds street and house number. "Main St" with "5" gives "Main St
                    // 5", a house number alone gives " 5", and a street alone gives the street.
                    // With neither, the result's name is used; a null result gives null.
                    String str4 = result.street;
                    if (str4 == null) {
                        str4 = "";
                    }
                    text = str4;
                    String str5 = result.houseNumber;
                    if (str5 != null) {
                        str = str5;
                    }
                    if (str.length() > 0) {
                        text = str4 + " " + str;
                    } else if (str4.length() <= 0) {
                        text = result.name;
                    }
                }
                return text;
            }
            case 18: {
                Driver driver = (Driver) input;
                if (driver != null) {
                    // Kind 18 gives the driver's icon URL, or "" when the driver or URL is null.
                    String iconUrl = driver.getIconUrl();
                    if (iconUrl != null) {
                        str = iconUrl;
                    }
                }
                return str;
            }
            case 19: {
                String str6 = (String) input;
                // Kind 19 is true only for an empty string.
                return str6.length() == 0;
            }
            case 20: {
                PaymentMethod method = (PaymentMethod) input;
                // Kind 20 gives FALSE for a null method; unlike the booking models, a null type
                // here is not treated as Cash.
                return method == null ? Boolean.FALSE
                        : Boolean.valueOf(method.getType() == PaymentMethod.PaymentMethodType.Cash);
            }
            case 21: {
                Driver driver = (Driver) input;
                if (driver != null) {
                    // Kind 21 gives the driver's name, or "" when the driver or name is null.
                    String driverName = driver.getDriverName();
                    if (driverName != null) {
                        str = driverName;
                    }
                }
                return str;
            }
            case 22:
                return !(Boolean) input;
            case 23:
                // Kinds 23 to 26 test only whether a custom area is present: 23 and 25 are true
                // without one, 24 and 26 with one.
                return (CustomArea) input == null;
            case 24:
                return (CustomArea) input != null;
            case 25:
                return (CustomArea) input == null;
            case 26:
                return (CustomArea) input != null;
            case 27: {
                String message = (String) input;
                String label = App.getInstance().getString(R.string.label_driver_message);
                int length = label.length();
                // Kind 27 cuts a message longer than the driver-message label to that label's
                // length and adds "...". With a 10-character label, a 14-character message keeps
                // its first 10 characters.
                if (message.length() > length) {
                    String cut = message.substring(0, length);
                    message = Intrinsics.stringPlus(cut, "...");
                }
                return message;
            }
            case 28: {
                FleetOffer offer1 = (FleetOffer) input;
                if (offer1 != null) {
                    FleetOffer.Labels labels = offer1.getLabels();
                    if (labels != null) {
                        String str7 = labels.getStrikethrough();
                        if (str7 != null) {
                            str = str7;
                        }
                    }
                }
                // Kind 28 strikes through the offer's strikethrough label, or "" when any link is
                // missing; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE across the whole text.
                SpannableString string2 = SpannableString.valueOf(str);
                string2.setSpan(new StrikethroughSpan(), 0, str.length(), 33);
                return string2;
            }
            default: {
                // The default branch, used by kind 29, gives TRUE only when the place has a
                // non-blank info URL.
                PlaceInCustomArea area = (PlaceInCustomArea) input;
                if (area != null) {
                    String str3 = area.getInfoUrl();
                    if (str3 != null && !StringsKt.isBlank(str3)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
