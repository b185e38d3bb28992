package app.main.navigation;

import expense.business.PaymentMethod;

/**
 * The main screen's navigation: which screen each of the four hosts (top, bottom, full screen,
 * overlay) shows for a flow state, and the activities the main screen opens.
 */
public interface ActionBarController {
    void openOrderHistory();

    void showErrorWeb();

    void showReservedBottom();

    void openBusiness(PaymentMethod paymentMethod);

    void showFentetixCanceled();

    void showPlacesSelect();

    void showCryptoWebView();

    void showCancelRide();

    void showFentetixDetails();

    void showFentetixSelect(String str);

    void showXSell();

    void showGardaFen();

    void showSurge();

    void showPromo();

    void showChooseDestination();

    void showFleetSelect();

    void showTracking();

    void openPaymentMethods();

    void showAreaInfo();

    void openAddCard();

    void loadSession();

    void showSearching();

    void showReservedBottomWithLocation();

    void hideOverlay();

    void showDisplayError();

    void showPreAuthorize();

    void showCloseRide();

    void showTourDetails();

    void showFentetixEnding();

    void showPresearching();

    void openLogin();

    void showFentetixEnded();

    void showReportProblem();

    void openPaymentFailed();

    void showCryptoExit();

    void showChoosePickup();

    void showPriorityBooking();

    void showFareDetails();
}
