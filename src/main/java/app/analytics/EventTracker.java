/*
 * Sends named analytics events to two sinks, Firebase Analytics and the Facebook AppEventsLogger,
 * both created once by the static initializer when the class first loads. FirebaseApp.getInstance
 * throws if the default FirebaseApp has not been initialized, so the class must not be touched
 * before that setup, and App.getInstance must already return the application. Every public entry
 * point (static trackAction, and the instance methods logEvent and track) ends in trackEvent,
 * which reads the event's string and hands it to each logger in turn. The nested Action and Event
 * classes only re-export enum constants under other names.
 */
package app.analytics;

import android.os.Bundle;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalsalin.client.App;

import com.google.gson.annotations.SerializedName;

public final class EventTracker {

    /**
     * The instance holds no state of its own and every instance method works through the static
     * loggers, so any instance behaves the same.
     */
    public static final EventTracker INSTANCE = new EventTracker();
    /** INSTANCE, under the name the Java bindings read. */
    public static final EventTracker instance = INSTANCE;

    /**
     * Set once by the static initializer and shared by every trackEvent call.
     */
    public static final FirebaseAnalytics analytics;
    /**
     * Built with the App instance as its Android context, and called after Firebase in trackEvent.
     */
    public static final AppEventsLogger eventLogger;

    static {
        // The shared FirebaseAnalytics instance of the default FirebaseApp.
        analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext());
        App app = App.getInstance();
        eventLogger = AppEventsLogger.newLogger(app);
    }

    public enum EventName {

        /**
         * For example, trackEvent(PlacesSelectorDetailsAction) logs "places_selector_details_a" to
         * both loggers, never the Java constant name.
         */
        @SerializedName("places_selector_details_a")
        PlacesSelectorDetailsAction("places_selector_details_a"),

        @SerializedName("where_to_back_to_intro_screen_a")
        WhereToBackToIntroScreenAction("where_to_back_to_intro_screen_a"),

        @SerializedName("fleet_select_entered_no_destination_v")
        FleetSelectEnteredNoDestinationView("fleet_select_entered_no_destination_v"),

        @SerializedName("fleet_select_entered_with_destination_v")
        FleetSelectEnteredWithDestinationView("fleet_select_entered_with_destination_v"),

        @SerializedName("order_with_destination_a")
        OrderWithDestinationAction("order_with_destination_a"),

        @SerializedName("order_without_destination_a")
        OrderWithoutDestinationAction("order_without_destination_a"),

        @SerializedName("fleet_select_open_drawer_a")
        FleetSelectOpenDrawerAction("fleet_select_open_drawer_a"),

        @SerializedName("fleet_select_order_open_onboarding_a")
        FleetSelectOrderOpenOnboardingAction("fleet_select_order_open_onboarding_a"),

        @SerializedName("presearching_error_v")
        PresearchingErrorView("presearching_error_v"),

        @SerializedName("searching_order_cancel_a")
        SearchingOrderCancelAction("searching_order_cancel_a"),

        @SerializedName("menu_tap_on_profile_a")
        MenuTapOnViewProfileAction("menu_tap_on_profile_a"),

        @SerializedName("menu_tap_on_payment_a")
        MenuTapOnPaymentAction("menu_tap_on_payment_a"),

        @SerializedName("menu_tap_on_order_history_a")
        MenuTapOnOrderHistoryAction("menu_tap_on_order_history_a"),

        @SerializedName("menu_tap_on_privacy_a")
        MenuTapOnPrivacyAction("menu_tap_on_privacy_a"),

        @SerializedName("menu_tap_on_privacy_settings_a")
        MenuTapOnPrivacySettingsAction("menu_tap_on_privacy_settings_a"),

        @SerializedName("where_to_tap_edit_your_location_a")
        WhereToTapEditYourLocationAction("where_to_tap_edit_your_location_a"),

        @SerializedName("where_to_tap_a")
        WhereToTapAction("where_to_tap_a"),

        @SerializedName("fleet_select_tap_to_edit_places_a")
        FleetSelectTapToEditPlacesAction("fleet_select_tap_to_edit_places_a"),

        @SerializedName("onboarding_confirm_phone_a")
        OnboardingConfirmPhoneAction("onboarding_confirm_phone_a"),

        @SerializedName("onboarding_confirm_code_a")
        OnboardingConfirmCodeAction("onboarding_confirm_code_a"),

        @SerializedName("onboarding_automatic_code_action")
        OnboardingAutomaticCodeAction("onboarding_automatic_code_action"),

        @SerializedName("onboarding_tap_on_resend_code_a")
        OnboardingTapOnResendCodeAction("onboarding_tap_on_resend_code_a"),

        @SerializedName("onboarding_confirm_name_a")
        OnboardingConfirmNameAction("onboarding_confirm_name_a"),

        @SerializedName("onboarding_confirm_email_a")
        OnboardingConfirmEmailAction("onboarding_confirm_email_a"),

        @SerializedName("order_sent")
        OrderSent("order_sent"),

        @SerializedName("mm_open_details_v")
        MMOpenDetailsView("mm_open_details_v"),

        @SerializedName("mm_change_payment_a")
        MMChangePaymentAction("mm_change_payment_a"),

        @SerializedName("mm_manual_insert_code_a")
        MMManualInsertCodeAction("mm_manual_insert_code_a"),

        @SerializedName("mm_reserve_from_select_a")
        MMReserveFromSelectAction("mm_reserve_from_select_a"),

        @SerializedName("mm_scan_from_select_a")
        MMScanFromSelectAction("mm_scan_from_select_a"),

        @SerializedName("mm_reserve_from_details_a")
        MMReserveFromDetailsAction("mm_reserve_from_details_a"),

        @SerializedName("mm_scan_from_details_a")
        MMScanFromDetailsAction("mm_scan_from_details_a"),

        @SerializedName("mm_how_to_ride_a")
        MMHowToRideAction("mm_how_to_ride_a"),

        @SerializedName("mm_back_on_end_confirmation_a")
        MMBackOnEndConfirmationAction("mm_back_on_end_confirmation_a"),

        @SerializedName("mm_ride_started_with_success")
        MMRideStartedWithSuccess("mm_ride_started_with_success"),

        @SerializedName("mm_ride_start_request")
        MMRideStartRequest("mm_ride_start_request");

        /**
         * Final and set only by the constructor, so an event's name cannot change at runtime.
         */
        private final String value;

        EventName(String value) {
            this.value = value;
        }

        /**
         * Read once for each logger in every trackEvent call.
         */
        public final String getValue() {
            return this.value;
        }
    }

    /** trackEvent on the single instance, under the name Kotlin callers use. */
    public static void trackAction(EventName event) {
        // Goes through INSTANCE, so static and instance callers reach the same loggers.
        INSTANCE.trackEvent(event);
    }

    /** Event names under the other name callers use. */
    public static final class Action {
        /**
         * Each field holds the same enum constant, so == and switch comparisons against EventName
         * values still match.
         */
        public static final EventName OrderWithDestinationAction = EventName.OrderWithDestinationAction;
        public static final EventName OrderWithoutDestinationAction = EventName.OrderWithoutDestinationAction;
        public static final EventName OnboardingConfirmNameAction = EventName.OnboardingConfirmNameAction;
        public static final EventName WhereToTapAction = EventName.WhereToTapAction;
        public static final EventName MMScanFromDetailsAction = EventName.MMScanFromDetailsAction;
        public static final EventName FleetSelectOpenDrawerAction = EventName.FleetSelectOpenDrawerAction;

        /**
         * Private, so the class is never instantiated and only holds constants.
         */
        private Action() {
        }
    }

    /** Event names under the name the map screen's binding uses. */
    public static final class Event {
        /**
         * The same constant as EventName.WhereToBackToIntroScreenAction, so it logs
         * "where_to_back_to_intro_screen_a".
         */
        public static final EventName WhereToBackToIntroScreenAction = EventName.WhereToBackToIntroScreenAction;

        private Event() {
        }
    }

    /** trackEvent, under the name the map screen's binding calls. */
    public final void logEvent(EventName event) {
        trackEvent(event);
    }

    /** trackEvent, under the name the name screen's binding calls. */
    public final void track(EventName event) {
        trackEvent(event);
    }

    /**
     * Firebase is called first and the second logger after it, so if the Firebase call throws, the
     * second logger is never reached. A null event fails at getValue before either logger sees
     * anything.
     */
    public final void trackEvent(EventName event) {

        FirebaseAnalytics analyticsTool = analytics;
        String eventValue = event.getValue();
        // A fresh empty Bundle on each call, so Firebase receives the event with no parameters
        // attached.
        Bundle bundle = new Bundle();
        analyticsTool.logEvent(eventValue, bundle);

        // Second event logger, guarded against its own failures
        AppEventsLogger fbLogger = eventLogger;
        String eventValue2 = event.getValue();
        // Logged with null parameters; the logger disables itself after its own failures.
        fbLogger.logEvent(eventValue2, (Bundle) null);
    }

}
