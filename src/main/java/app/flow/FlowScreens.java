package app.flow;

import app.main.navigation.MainNavigator;
import app.main.navigation.NavigateToWhereAction;

import app.booking.state.AppConfig;
import app.booking3.FleetOffer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import com.google.gson.Gson;

/**
 * The flow state -> screen step (MainStateObserver's else-branch, on the states FlowState has):
 * the main screen's flow-state observer shows each state's screens through the main navigator:
 * the ride's, the options' and the shared vehicles' states.
 */
public final class FlowScreens {
    private FlowScreens() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(MainNavigator navigator, FlowState state) {
        if (state == null) return;
        switch (state) {
            case WhereTo:
                // Where-to as the session's setup shows it (MainSetupAction): top and full screen emptied,
                // and the loading flag that the trip's screens set (it hides the menu icon) as the setup leaves it.
                navigator.navigateEmptyTop();
                navigator.navigateBottom(R.id.whereToFragment, (kotlin.jvm.functions.Function1) NavigateToWhereAction.instance);
                navigator.navigateEmptyScreen();
                ((MainActivity.ScreenNavigator) navigator).mainActivity.getViewModel().isLoading.setValue(!AppConfig.INSTANCE.isEnabled());
                break;
            case FleetSelect:
                navigator.showFleetSelect();
                break;
            case PlaceSelect:
                navigator.showPlacesSelect();
                break;
            case ChoosePickup:
                navigator.showChoosePickup();
                break;
            case ChooseDestination:
                navigator.showChooseDestination();
                break;
            case AreaInfo:
                navigator.showAreaInfo();
                break;
            case SurgeInfo:
                navigator.showSurge();
                break;
            case PriorityBookingInfo:
                navigator.showPriorityBooking();
                break;
            case FareDetails:
                navigator.showFareDetails();
                break;
            case TourDetails:
                navigator.showTourDetails();
                break;
            case Promo:
                navigator.showPromo();
                break;
            case PreSearching:
                navigator.showPresearching();
                break;
            case Searching:
                navigator.showSearching();
                break;
            case XSell:
                navigator.showXSell();
                break;
            // The driver on the way and the ride under way share the tracking sheet.
            case Tracking:
            case Ride:
                navigator.showTracking();
                break;
            case CancelRide:
                navigator.showCancelRide();
                break;
            // The trip's end: rating, its close and problem report, paying during or after the ride.
            case Rating:
                navigator.showGardaFen();
                break;
            case CloseRide:
                navigator.showCloseRide();
                break;
            case FentetixSelect: {
                // The fleet type is the type of the offer the intro page passed ("fleet"); none asks for every fleet.
                String fleet = ((MainActivity.ScreenNavigator) navigator).mainActivity.getIntent().getStringExtra("fleet");
                FleetOffer offer = fleet == null ? null : new Gson().fromJson(fleet, FleetOffer.class);
                navigator.showFentetixSelect(offer == null || offer.getType() == null ? "" : offer.getType());
                break;
            }
            case FentetixDetails:
                navigator.showFentetixDetails();
                break;
            // A reserved vehicle and a ride under way share the panel; it shows what the booking holds.
            case FentetixReserved:
            case FentetixStarted:
                navigator.showReservedBottom();
                break;
            case FentetixCanceled:
                navigator.showFentetixCanceled();
                break;
            case FentetixEnding:
                navigator.showFentetixEnding();
                break;
            case FentetixEnded:
                navigator.showFentetixEnded();
                break;
            case ReportProblem:
                navigator.showReportProblem();
                break;
            case PreAuthorize:
                navigator.showPreAuthorize();
                break;
            case CryptoPayment:
                navigator.showCryptoWebView();
                break;
            default:
                break;
        }
    }
}
