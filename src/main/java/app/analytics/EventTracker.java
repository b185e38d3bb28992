package app.analytics;

import android.os.Bundle;
import android.support.v4.media.c_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalsalin.client.App;

import events.EventLogger;
import events.PaymentFailedFragmentViewModel;

import ic.d_2;

import metrics.AnalyticsHolder;

import safety.CrashGuard;

import serialization.JsonKey;

/**
 * Singleton. Static initialization sets up both analytics sinks once per class load.
 */
public final class EventTracker extends c_2 {

    public static final EventTracker INSTANCE = new EventTracker();

    public static final FirebaseAnalytics analytics;
    public static final PaymentFailedFragmentViewModel eventLogger;

    static {
        // Create the shared FirebaseAnalytics instance once (double-checked locking)
        if (AnalyticsHolder.instance == null) {
            synchronized (AnalyticsHolder.lock) {
                // Checked again under the lock, so threads racing past the outer check still
                // create only one instance.
                if (AnalyticsHolder.instance == null) {
                    d_2 firebaseApp = d_2.c();
                    firebaseApp.a();
                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        // Reads the holder, so every other reader of AnalyticsHolder gets this same instance.
        analytics = AnalyticsHolder.instance;
        App app = App.getInstance();
        // The application object is read when EventTracker is first used, so App.getInstance()
        // must be ready by then.
        eventLogger = new PaymentFailedFragmentViewModel(app, null, null, null);
    }

    /**
     * The string values are the event names sent to both loggers, and JsonKey repeats each one.
     * Constants can be renamed, but changing a value changes what gets recorded.
     */
    public enum EventName {

        @JsonKey("places_selector_details_a")
        PlacesSelectorDetailsAction("places_selector_details_a"),

        @JsonKey("where_to_back_to_intro_screen_a")
        WhereToBackToIntroScreenAction("where_to_back_to_intro_screen_a"),

        @JsonKey("fleet_select_entered_no_destination_v")
        FleetSelectEnteredNoDestinationView("fleet_select_entered_no_destination_v"),

        @JsonKey("fleet_select_entered_with_destination_v")
        FleetSelectEnteredWithDestinationView("fleet_select_entered_with_destination_v"),

        @JsonKey("order_with_destination_a")
        OrderWithDestinationAction("order_with_destination_a"),

        @JsonKey("order_without_destination_a")
        OrderWithoutDestinationAction("order_without_destination_a"),

        @JsonKey("fleet_select_open_drawer_a")
        FleetSelectOpenDrawerAction("fleet_select_open_drawer_a"),

        @JsonKey("fleet_select_order_open_onboarding_a")
        FleetSelectOrderOpenOnboardingAction("fleet_select_order_open_onboarding_a"),

        @JsonKey("presearching_error_v")
        PresearchingErrorView("presearching_error_v"),

        @JsonKey("searching_order_cancel_a")
        SearchingOrderCancelAction("searching_order_cancel_a"),

        @JsonKey("menu_tap_on_profile_a")
        MenuTapOnViewProfileAction("menu_tap_on_profile_a"),

        @JsonKey("menu_tap_on_payment_a")
        MenuTapOnPaymentAction("menu_tap_on_payment_a"),

        @JsonKey("menu_tap_on_order_history_a")
        MenuTapOnOrderHistoryAction("menu_tap_on_order_history_a"),

        @JsonKey("menu_tap_on_privacy_a")
        MenuTapOnPrivacyAction("menu_tap_on_privacy_a"),

        @JsonKey("menu_tap_on_privacy_settings_a")
        MenuTapOnPrivacySettingsAction("menu_tap_on_privacy_settings_a"),

        @JsonKey("where_to_tap_edit_your_location_a")
        WhereToTapEditYourLocationAction("where_to_tap_edit_your_location_a"),

        @JsonKey("where_to_tap_a")
        WhereToTapAction("where_to_tap_a"),

        @JsonKey("fleet_select_tap_to_edit_places_a")
        FleetSelectTapToEditPlacesAction("fleet_select_tap_to_edit_places_a"),

        @JsonKey("onboarding_confirm_phone_a")
        OnboardingConfirmPhoneAction("onboarding_confirm_phone_a"),

        @JsonKey("onboarding_confirm_code_a")
        OnboardingConfirmCodeAction("onboarding_confirm_code_a"),

        @JsonKey("onboarding_automatic_code_action")
        OnboardingAutomaticCodeAction("onboarding_automatic_code_action"),

        @JsonKey("onboarding_tap_on_resend_code_a")
        OnboardingTapOnResendCodeAction("onboarding_tap_on_resend_code_a"),

        @JsonKey("onboarding_confirm_name_a")
        OnboardingConfirmNameAction("onboarding_confirm_name_a"),

        @JsonKey("onboarding_confirm_email_a")
        OnboardingConfirmEmailAction("onboarding_confirm_email_a"),

        @JsonKey("order_sent")
        OrderSent("order_sent"),

        @JsonKey("mm_open_details_v")
        MMOpenDetailsView("mm_open_details_v"),

        @JsonKey("mm_change_payment_a")
        MMChangePaymentAction("mm_change_payment_a"),

        @JsonKey("mm_manual_insert_code_a")
        MMManualInsertCodeAction("mm_manual_insert_code_a"),

        @JsonKey("mm_reserve_from_select_a")
        MMReserveFromSelectAction("mm_reserve_from_select_a"),

        @JsonKey("mm_scan_from_select_a")
        MMScanFromSelectAction("mm_scan_from_select_a"),

        @JsonKey("mm_reserve_from_details_a")
        MMReserveFromDetailsAction("mm_reserve_from_details_a"),

        @JsonKey("mm_scan_from_details_a")
        MMScanFromDetailsAction("mm_scan_from_details_a"),

        @JsonKey("mm_how_to_ride_a")
        MMHowToRideAction("mm_how_to_ride_a"),

        @JsonKey("mm_back_on_end_confirmation_a")
        MMBackOnEndConfirmationAction("mm_back_on_end_confirmation_a"),

        @JsonKey("mm_ride_started_with_success")
        MMRideStartedWithSuccess("mm_ride_started_with_success"),

        @JsonKey("mm_ride_start_request")
        MMRideStartRequest("mm_ride_start_request");

        private final String value;

        EventName(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public final void trackEvent(EventName event) {

        FirebaseAnalytics analyticsTool = analytics;
        String eventValue = event.getValue();
        Bundle bundle = new Bundle();
        // Sent with an empty bundle, so events carry no parameters. This call is not guarded, so
        // an exception here skips the second logger.
        analyticsTool.a.b(null, eventValue, bundle, false, true, null);

        // Second event logger, guarded against its own failures
        PaymentFailedFragmentViewModel fbLogger = eventLogger;
        String eventValue2 = event.getValue();
        EventLogger loggerImpl = fbLogger.logger;
        // When CrashGuard has disabled this logger, the event is skipped for it.
        if (!CrashGuard.isDisabled(loggerImpl)) {
            try {
                // Logged with null parameters.
                loggerImpl.logEvent(eventValue2, null);
            } catch (Throwable throwable) {
                CrashGuard.handle(throwable, loggerImpl);
            }
        }
    }

}
