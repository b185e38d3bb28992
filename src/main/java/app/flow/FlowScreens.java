package app.flow;

import app.main.navigation.MainNavigator;
import app.main.navigation.NavigateToWhereAction;

import com.dalsalin.client.R;

/**
 * The flow state -> screen step (MainStateObserver's else-branch, on the states FlowState has):
 * the main screen's flow-state observer shows each state's screens through the main navigator.
 */
public final class FlowScreens {
    private FlowScreens() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void show(MainNavigator navigator, FlowState state) {
        if (state == null) return;
        switch (state) {
            case WhereTo:
                // Where-to as the session's setup shows it (MainSetupAction): top and full screen emptied.
                navigator.navigateEmptyTop();
                navigator.navigateBottom(R.id.whereToFragment, (kotlin.jvm.functions.Function1) NavigateToWhereAction.instance);
                navigator.navigateEmptyScreen();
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
            // The trip's end: rating, its close and problem report, paying during or after the ride.
            case Rating:
                navigator.showGardaFen();
                break;
            case CloseRide:
                navigator.showCloseRide();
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
