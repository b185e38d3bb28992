package booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.booking.state.PaymentStore;
import app.flow.FlowController;
import app.flow.FlowState;
import app.databinding.ActionBinding;
import app.databinding.ListButtonBinding;
import app.databinding.ReasonsBinding;
import app.databinding.RideDetailsBinding2;
import app.databinding.RideSummaryBinding;
import app.databinding.ViewModelProgressBinding;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.fentetix.flow.select.FentetixSelectFragment;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.dalsalin.client.ui.main.ride.flow.searching.SearchingFragment;
import com.dalsalin.client.ui.main.ride.flow.xsell.XSellFragment;
import com.dalsalin.client.ui.main.ride.flow.tracking.TrackingFragment;
import com.dalsalin.client.ui.main.ride.options.cancel_ride.CancelRideFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import fentetix.Place;
import tripend.TripEndTest;
import destination.DestinationTest;
import payment.PaymentsTest;
import app.databinding.ContentBinding2;
import app.databinding.PlacePickerBinding;
import androidx.lifecycle.Lifecycle;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.socket.SocketProvider;
import com.dalsalin.client.business.android.ForegroundService;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.LoginActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.hivemq.client.mqtt.MqttClientState;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Booking a ride over MQTT: a signed-in user on the main screen orders; the ride's service connects
 * the socket to the broker stand-in (TLS websocket), subscribes, and sends the order, which the
 * backend stand-in's dispatcher answers on the user's status topic.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingTest extends BackendHost {
    @Test
    public void socketConnectsAndSubscribesForTheSignedInUser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signedInMain(app, "712 345 701");
        // The ride's service (as the main screen restarts it for a ride in progress) connects the socket.
        startRideService(app, ForegroundService.Action.Restate);
        StartAppTest.settle(5000);
        String device = TripEndTest.device(app);
        java.util.List<String> topics = backend.rides().subscriptions.get("passenger/" + device);
        System.out.println("booking: socket " + SocketProvider.INSTANCE.getMqttClient().getState() + " subscribed to " + topics);
        assertEquals(MqttClientState.CONNECTED, SocketProvider.INSTANCE.getMqttClient().getState());
        // Signed in with its access token, it listens on its device's down topics.
        assertTrue(topics.contains("v1/booking/" + device + "/down/status"));
        assertTrue(topics.contains("v1/booking/" + device + "/down/errors"));
        // Stopped, the service disconnects the socket (a later order connects it again).
        startRideService(app, ForegroundService.Action.StopService);
        StartAppTest.settle(2000);
    }

    @Test
    public void aRideIsCancelledOnTheWayWithAReason() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 703");
        Button order = offers(main, "Economy").binding.actionButton;
        ShadowChoreographer.setPaused(true);
        order.performClick();
        TripEndTest.await(FlowState.Tracking);
        ShadowChoreographer.setPaused(false);
        // Cancelled on the way: the tracking sheet's ride details, their cancel, the reasons screen.
        StartAppTest.touch(((RideSummaryBinding) ((TrackingFragment) main.getBottomFragment()).binding).iconView2);
        TripEndTest.await(FlowState.TourDetails);
        // The driver block at the top does not cancel; the cancel row's words ("Cancel trip") do.
        StartAppTest.touch(((RideDetailsBinding2) main.getFullScreenFragment().binding).walletInclude);
        assertEquals(FlowState.TourDetails, FlowController.stateLiveData.getValue());
        assertEquals(app.getString(R.string.label_cancel_tour), ((RideDetailsBinding2) main.getFullScreenFragment().binding).labelDriver.getText().toString());
        StartAppTest.touch(((RideDetailsBinding2) main.getFullScreenFragment().binding).labelDriver);
        TripEndTest.await(FlowState.CancelRide);
        Fragment reasons = main.getFullScreenFragment();
        List<String> texts = TripEndTest.texts(reasons);
        System.out.println("booking: cancel " + texts);
        // The driver's no-show is not offered while the driver's time to the pickup lasts; the wait-time reason is taken.
        assertTrue(texts.containsAll(List.of(app.getString(R.string.label_cancel_order), app.getString(R.string.label_cancel_reason_wait_time))));
        assertTrue(!texts.contains(app.getString(R.string.label_cancel_reason_driver_no_show)));
        // The row tapped is the reason sent: "Other reason", below where the no-show row would be.
        RecyclerView rows = StartAppTest.first(reasons.requireView(), RecyclerView.class);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (StartAppTest.visibleTexts(rows.getChildAt(i), new ArrayList<>()).contains(app.getString(R.string.label_cancel_other_reason))) StartAppTest.touch(rows.getChildAt(i));
        }
        StartAppTest.touch(((ReasonsBinding) ((CancelRideFragment) reasons).binding).titleText);
        // The dispatcher takes the cancel with its reason and frees the car; the app closes the ride and the
        // reasons screen, and leads to a new one: the route is kept, so its offers.
        TripEndTest.await(() -> PaymentStore.cardToken.getValue() == null);
        TripEndTest.await(FlowState.FleetSelect);
        assertTrue(!(main.getFullScreenFragment() instanceof CancelRideFragment));
        JsonObject booking = backend.rides().bookings.get(TripEndTest.device(app));
        assertEquals("canceled", booking.get("status").getAsString());
        assertEquals("other", booking.get("cancel_reason").getAsString());
        assertEquals(2, (int) backend.rides().freeCars.get("economy"));
        // Ordered again at once, while the socket closed with the ride is still connecting again: the
        // order goes out once it is connected, once; its search is cancelled by the route bar's button.
        int sent = backend.rides().requests.get(TripEndTest.device(app));
        ShadowChoreographer.setPaused(true);
        ((FleetSelectFragment) main.getBottomFragment()).binding.actionButton.performClick();
        TripEndTest.await(() -> backend.rides().requests.get(TripEndTest.device(app)) == sent + 1);
        cancelSearch(main);
        StartAppTest.settle(3000);
        assertEquals(sent + 1, (int) backend.rides().requests.get(TripEndTest.device(app)));
        assertEquals("canceled", backend.rides().bookings.get(TripEndTest.device(app)).get("status").getAsString());
        ShadowChoreographer.setPaused(false);
    }

    /** The search cancelled by the route bar's button, touched once the searching screen shows it; back on the offers. */
    public static void cancelSearch(MainActivity main) throws Exception {
        TripEndTest.await(() -> FlowController.stateLiveData.getValue() == FlowState.Searching
                && main.getTopFragment() != null && main.getTopFragment().binding instanceof ActionBinding);
        Button cancelSearch = ((ActionBinding) main.getTopFragment().binding).actionButton;
        assertEquals(main.getString(R.string.label_cancel), cancelSearch.getText().toString());
        TripEndTest.await(() -> cancelSearch.isShown() && cancelSearch.getHeight() > 0);
        StartAppTest.touch(cancelSearch);
        TripEndTest.await(FlowState.FleetSelect);
    }

    @Test
    public void aFleetWithNoFreeCarIsSearchedThenAnotherFleetOfferedIsTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 704");
        // A long route, to Ljubljana Airport: the offers price Economy for it.
        FleetSelectFragment sheet = offers(main, "Comfort", "{name:'Ljubljana Airport',location:{lat:46.2237,lon:14.4576}}");
        String economy = price(sheet, "Economy");
        // The search's circles repeat until the search ends: frames come only as the test moves
        // the clock (a paused choreographer), so the main looper idles while the screens show.
        ShadowChoreographer.setPaused(true);
        sheet.binding.actionButton.performClick();
        TripEndTest.await(() -> main.getBottomFragment() instanceof SearchingFragment);
        System.out.println("booking: searching " + FlowController.stateLiveData.getValue() + " " + main.getBottomFragment());
        JsonObject booking = backend.rides().bookings.get(TripEndTest.device(app));
        assertEquals(FlowState.Searching, FlowController.stateLiveData.getValue());
        assertTrue(main.getBottomFragment() instanceof SearchingFragment);
        assertEquals(true, main.loaderViewModel().repeating.getValue());
        assertEquals(booking.get("id").getAsString(), PaymentStore.cardToken.getValue());
        assertEquals("pending comfort", booking.get("status").getAsString() + " " + booking.getAsJsonObject("selected_fleet").get("type").getAsString());
        // No comfort car is free: the search ends with an economy car offered instead, at its price for the route.
        TripEndTest.await(FlowState.XSell);
        XSellFragment offer = (XSellFragment) main.getBottomFragment();
        System.out.println("booking: xsell " + TripEndTest.texts(offer) + ", the offers' " + economy);
        assertTrue(TripEndTest.texts(offer).containsAll(List.of("Economy", economy)));
        // Taken: the dispatcher searches the economy fleet and a car of it comes.
        ((ViewModelProgressBinding) offer.binding).button.performClick();
        TripEndTest.await(FlowState.Tracking);
        booking = backend.rides().bookings.get(TripEndTest.device(app));
        assertEquals("economy", booking.getAsJsonObject("vehicle").getAsJsonObject("fleet").get("type").getAsString());
        // The car drives the ride to its end, and is free again.
        TripEndTest.await(FlowState.Rating);
        assertEquals(2, (int) backend.rides().freeCars.get("economy"));
    }

    @Test
    public void aCrossSellOfferRefusedEndsTheBookingAndReturnsToTheOffers() throws Exception {
        MainActivity main = signedInMain(RuntimeEnvironment.getApplication(), "712 345 705");
        String device = TripEndTest.device(main.getApplication());
        int sent = backend.rides().requests.getOrDefault(device, 0);
        Button order = offers(main, "Comfort").binding.actionButton;
        ShadowChoreographer.setPaused(true);
        order.performClick();
        TripEndTest.await(FlowState.XSell);
        // The order card's cancel button on the cross-sell screen refuses the offer (xsell/reject).
        ActionBinding card = (ActionBinding) main.getTopFragment().binding;
        assertEquals(View.VISIBLE, card.actionButton.getVisibility());
        StartAppTest.touch(card.actionButton);
        TripEndTest.await(() -> !backend.rides().bookings.get(device).get("active").getAsBoolean());
        JsonObject booking = backend.rides().bookings.get(device);
        System.out.println("booking: refused " + booking);
        // Ended by the refusal, not a cancel (which carries its reason), and no car was assigned.
        assertTrue(!booking.has("xsell") && !booking.has("cancel_reason") && !booking.has("vehicle"));
        // The booking cleared, the route's offers show again.
        TripEndTest.await(FlowState.FleetSelect);
        assertEquals(null, PaymentStore.cardToken.getValue());
        assertTrue(main.getBottomFragment() instanceof FleetSelectFragment);
        // A while on the offers (the socket, closed with the booking, connects again), then ordered
        // again in the same session: one more request reaches the dispatcher, not a copy.
        TripEndTest.await(() -> SocketProvider.INSTANCE.getMqttClient().getState() == MqttClientState.CONNECTED);
        assertEquals(sent + 1, (int) backend.rides().requests.get(device));
        ((FleetSelectFragment) main.getBottomFragment()).binding.actionButton.performClick();
        TripEndTest.await(FlowState.XSell);
        ((ActionBinding) main.getTopFragment().binding).actionButton.performClick();
        TripEndTest.await(FlowState.FleetSelect);
        System.out.println("booking: second order, requests " + backend.rides().requests.get(device));
        assertEquals(sent + 2, (int) backend.rides().requests.get(device));
    }

    @Test
    public void aDestinationOnlyOrderIsPickedUpWhereTheUserStandsAfterItsConfirm() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 706");
        // Only the destination typed: the pickup is the address of the user's own position.
        PlacePickerBinding select = DestinationTest.whereTo(main);
        DestinationTest.search(select, select.messageInput, "Slovenska");
        PaymentsTest.row(select.messageList, "Slovenska").performClick();
        StartAppTest.settle(3000);
        assertEquals("Wolfova ulica 1", PaymentStore.cardSelection.getValue().getName());
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        System.out.println("booking: offers " + TripEndTest.texts(sheet));
        assertTrue(TripEndTest.texts(sheet).containsAll(List.of("Economy", "Comfort", "Van")));
        choose(sheet, "Economy");
        // The order asks to confirm the pickup on the map: the sheet shows the addresses and the fleet.
        ShadowChoreographer.setPaused(true);
        sheet.binding.actionButton.performClick();
        TripEndTest.await(FlowState.ChoosePickup);
        List<String> shown = List.of("Wolfova ulica 1", "Slovenska cesta 50", "Economy", "Confirm pickup");
        TripEndTest.await(() -> main.getBottomFragment().getView() != null && TripEndTest.texts(main.getBottomFragment()).containsAll(shown));
        List<String> confirm = TripEndTest.texts(main.getBottomFragment());
        System.out.println("booking: confirm pickup " + confirm);
        assertTrue(confirm.containsAll(shown));
        // The confirm goes on with the order: one request, and a car comes.
        int sent = backend.rides().requests.getOrDefault(TripEndTest.device(app), 0);
        ((ContentBinding2) main.getBottomFragment().binding).titleText.performClick();
        TripEndTest.await(FlowState.Tracking);
        StartAppTest.settle(3000);
        JsonObject booking = backend.rides().bookings.get(TripEndTest.device(app));
        assertEquals("Wolfova ulica 1 Slovenska cesta 50", booking.getAsJsonObject("pickup").get("name").getAsString() + " " + booking.getAsJsonObject("destination").get("name").getAsString());
        assertEquals(sent + 1, (int) backend.rides().requests.get(TripEndTest.device(app)));
    }

    @Test
    public void twoDestinationOnlyOrdersInASessionBothGetOffersAndGoOutOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 708");
        for (String destination : List.of("Slovenska cesta 50", "Stozice Stadium")) {
            // Only the destination searched, from the where-to sheet (the second time after a ride).
            PlacePickerBinding select = DestinationTest.whereTo(main);
            DestinationTest.search(select, select.messageInput, destination.split(" ")[0]);
            PaymentsTest.row(select.messageList, destination).performClick();
            StartAppTest.settle(3000);
            FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
            System.out.println("booking: offers to " + destination + " " + TripEndTest.texts(sheet));
            assertTrue(TripEndTest.texts(sheet).containsAll(List.of("Economy", "Comfort", "Van")));
            choose(sheet, "Economy");
            int sent = backend.rides().requests.getOrDefault(TripEndTest.device(app), 0);
            ShadowChoreographer.setPaused(true);
            sheet.binding.actionButton.performClick();
            // The pickup where the user stands is confirmed on the map where the app asks for it.
            TripEndTest.await(() -> FlowController.stateLiveData.getValue() == FlowState.ChoosePickup || backend.rides().requests.getOrDefault(TripEndTest.device(app), 0) > sent);
            if (FlowController.stateLiveData.getValue() == FlowState.ChoosePickup) ((ContentBinding2) main.getBottomFragment().binding).titleText.performClick();
            TripEndTest.await(FlowState.Rating);
            JsonObject booking = backend.rides().bookings.get(TripEndTest.device(app));
            assertEquals("Wolfova ulica 1 " + destination, booking.getAsJsonObject("pickup").get("name").getAsString() + " " + booking.getAsJsonObject("destination").get("name").getAsString());
            assertEquals(sent + 1, (int) backend.rides().requests.get(TripEndTest.device(app)));
            // The ride ended, its rating skipped: back on the where-to sheet.
            ShadowChoreographer.setPaused(false);
            main.onBackPressed();
            TripEndTest.await(FlowState.WhereTo);
        }
    }

    @Test
    public void aPastDestinationShowsOnTheWhereToSheetAndItsTouchOrdersFromWhereTheUserStands() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 709");
        String device = TripEndTest.device(app);
        // A ride to Tivoli Park, searched from the where-to sheet, driven to its end.
        rideTo(main, "Tivoli Park");
        // The place search offers it in the destination field before anything is typed; back, the where-to sheet.
        PlacePickerBinding select = DestinationTest.whereTo(main);
        StartAppTest.touch(select.messageInput);
        TripEndTest.await(() -> StartAppTest.visibleTexts(select.messageList, new ArrayList<>()).contains("Tivoli Park"));
        assertTrue(StartAppTest.visibleTexts(select.messageList, new ArrayList<>()).contains("Tivoli Park"));
        main.onBackPressed();
        TripEndTest.await(FlowState.WhereTo);
        // Back on the sheet, the past destination is its list's row; showing it orders nothing.
        ListButtonBinding sheet = (ListButtonBinding) DestinationTest.binding(main, R.id.bottom_fragment);
        TripEndTest.await(() -> StartAppTest.visibleTexts(sheet.recyclerView, new ArrayList<>()).contains("Tivoli Park"));
        int sent = backend.rides().requests.get(device);
        StartAppTest.settle(1000);
        assertEquals(FlowState.WhereTo, FlowController.stateLiveData.getValue());
        assertEquals(null, PaymentStore.selectedCardItem.getValue());
        // The user walks on to Celovska cesta 25; the row's touch: the place is the destination, the
        // pickup where the user stands now, and the offers show.
        StartAppTest.moveTo(app, 46.06200, 14.49300);
        StartAppTest.settle(3000);
        StartAppTest.touch(sheet.recyclerView.getChildAt(0));
        TripEndTest.await(FlowState.FleetSelect);
        StartAppTest.settle(2000);
        FleetSelectFragment offers = (FleetSelectFragment) main.getBottomFragment();
        System.out.println("booking: offers to a past destination " + TripEndTest.texts(offers));
        assertTrue(TripEndTest.texts(offers).containsAll(List.of("Economy", "Comfort", "Van")));
        order(main, choose(offers, "Economy"));
        JsonObject booking = backend.rides().bookings.get(device);
        assertEquals("Celovska cesta 25 Tivoli Park", booking.getAsJsonObject("pickup").get("name").getAsString() + " " + booking.getAsJsonObject("destination").get("name").getAsString());
        assertEquals(sent + 1, (int) backend.rides().requests.get(device));
        // Driven to its end: the device's next session finds no ride on its way.
        TripEndTest.await(FlowState.Rating);
    }

    @Test
    public void aDestinationOnlyOrderAfterTheUserMovedOnTheSheetIsPickedUpWhereTheUserStandsNow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 710");
        TripEndTest.await(() -> PaymentStore.cardSelection.getValue() != null);
        // A destination-only order from where the user stands, its search cancelled; back on the where-to sheet.
        orderSent(main, offersTo(main, DestinationTest.whereTo(main), "Slovenska"));
        cancelSearch(main);
        ShadowChoreographer.setPaused(false);
        main.onBackPressed();
        TripEndTest.await(FlowState.WhereTo);
        // The user walks on to Celovska cesta 25 while the where-to sheet shows.
        StartAppTest.moveTo(app, 46.06200, 14.49300);
        StartAppTest.settle(3000);
        // The search's pickup field shows the new place, not the cancelled order's; the destination alone is searched.
        PlacePickerBinding select = DestinationTest.whereTo(main);
        assertEquals("Celovska cesta 25", select.searchInput.getText().toString());
        orderTo(main, select, "Slovenska");
        JsonObject booking = backend.rides().bookings.get(TripEndTest.device(app));
        assertEquals("Celovska cesta 25 Slovenska cesta 50", booking.getAsJsonObject("pickup").get("name").getAsString() + " " + booking.getAsJsonObject("destination").get("name").getAsString());
        // The ride driven to its end: the device's next session (the next test) finds none on its way.
        TripEndTest.await(FlowState.Rating);
    }

    @Test
    public void aPickupChosenOnTheMapFromTheSearchThenATypedDestinationIsOrderedFromThePin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = signedInMain(app, "712 345 711");
        TripEndTest.await(() -> PaymentStore.cardSelection.getValue() != null);
        // The pickup field's map, the pin dragged to Mestni trg 1 and confirmed: back on the search, the destination typed.
        StartAppTest.touch(DestinationTest.whereTo(main).pickupView);
        TripEndTest.await(FlowState.ChoosePickup);
        DestinationTest.dragTo(main, 46.04980, 14.50590);
        StartAppTest.touch(((ContentBinding2) DestinationTest.binding(main, R.id.bottom_fragment)).titleText);
        TripEndTest.await(FlowState.PlaceSelect);
        orderTo(main, (PlacePickerBinding) DestinationTest.binding(main, R.id.full_screen_fragment), "Slovenska");
        JsonObject booking = backend.rides().bookings.get(TripEndTest.device(app));
        assertEquals("Mestni trg 1 Slovenska cesta 50", booking.getAsJsonObject("pickup").get("name").getAsString() + " " + booking.getAsJsonObject("destination").get("name").getAsString());
        TripEndTest.await(FlowState.Rating);
    }

    /** A destination-only ride from the where-to sheet, searched by its name, driven to its end; back on the sheet. */
    private static void rideTo(MainActivity main, String destination) throws Exception {
        orderTo(main, DestinationTest.whereTo(main), destination.split(" ")[0]);
        TripEndTest.await(FlowState.Rating);
        ShadowChoreographer.setPaused(false);
        main.onBackPressed();
        TripEndTest.await(FlowState.WhereTo);
    }

    /** The destination searched on the place search, the row holding it picked and Economy ordered: the ride is on its way. */
    private static void orderTo(MainActivity main, PlacePickerBinding select, String search) throws Exception {
        order(main, offersTo(main, select, search));
    }

    /** The destination searched on the place search and the row holding it picked: the offers, Economy chosen. */
    private static FleetSelectFragment offersTo(MainActivity main, PlacePickerBinding select, String search) throws Exception {
        DestinationTest.search(select, select.messageInput, search);
        PaymentsTest.row(select.messageList, search).performClick();
        TripEndTest.await(FlowState.FleetSelect);
        StartAppTest.settle(2000);
        return choose((FleetSelectFragment) main.getBottomFragment(), "Economy");
    }

    /** The offers' order button touched, and the pickup confirmed where the app asks for it: the ride is on its way. */
    private static void order(MainActivity main, FleetSelectFragment offers) throws Exception {
        orderSent(main, offers);
        TripEndTest.await(FlowState.Tracking);
    }

    /** The offers' order button touched, and the pickup confirmed where the app asks for it. */
    private static void orderSent(MainActivity main, FleetSelectFragment offers) throws Exception {
        String device = TripEndTest.device(main.getApplication());
        int sent = backend.rides().requests.getOrDefault(device, 0);
        ShadowChoreographer.setPaused(true);
        StartAppTest.touch(offers.binding.actionButton);
        TripEndTest.await(() -> FlowController.stateLiveData.getValue() == FlowState.ChoosePickup || backend.rides().requests.getOrDefault(device, 0) > sent);
        if (FlowController.stateLiveData.getValue() == FlowState.ChoosePickup) {
            TripEndTest.await(() -> main.getBottomFragment().getView() != null);
            StartAppTest.touch(((ContentBinding2) main.getBottomFragment().binding).titleText);
        }
    }

    @Test
    public void afterATaxiRideTheIntroLeadsToTheRentals() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = signedInIntro(app, "712 345 707");
        ActivityController<MainActivity> ride = StartAppTest.openMain(app, intro);
        // A taxi ride: the comfort order's cross-sell taken, an economy car drives it to its end.
        Button order = offers(ride.get(), "Comfort").binding.actionButton;
        ShadowChoreographer.setPaused(true);
        order.performClick();
        TripEndTest.await(FlowState.XSell);
        ((ViewModelProgressBinding) ride.get().getBottomFragment().binding).button.performClick();
        TripEndTest.await(FlowState.Rating);
        ride.get().onBackPressed();
        TripEndTest.await(FlowState.WhereTo);
        // Back on the taxi sheet leaves the main screen for the intro (the system then ends it).
        ride.get().onBackPressed();
        StartAppTest.settle(1000);
        assertTrue(ride.get().isFinishing());
        ride.pause().stop().destroy();
        // The intro's "rent" group opens the rentals.
        MainActivity main = fentetix.SharedVehiclesTest.rentFrom(intro);
        TripEndTest.await(FlowState.FentetixSelect);
        System.out.println("booking: rent after a ride " + main.getBottomFragment());
        assertTrue(main.getBottomFragment() instanceof FentetixSelectFragment);
    }

    /** The route's offers sheet, the fleet's row chosen (the pickup and destination as chosen before). */
    public static FleetSelectFragment offers(MainActivity main, String fleet) throws Exception {
        return offers(main, fleet, "{name:'Gara de Nord',location:{lat:46.0600,lon:14.5100}}");
    }

    /** The offers sheet for a route to the destination (a place's JSON), the fleet's row chosen. */
    public static FleetSelectFragment offers(MainActivity main, String fleet, String destination) throws Exception {
        Gson gson = new Gson();
        PaymentStore.cardSelection.setValue(gson.fromJson("{name:'Piata Unirii',location:{lat:46.0511,lon:14.5051}}", Place.class));
        PaymentStore.cashAvailable.setValue(true);
        PaymentStore.selectedCardItem.setValue(gson.fromJson(destination, Place.class));
        FlowController.determineState();
        StartAppTest.settle(3000);
        return choose((FleetSelectFragment) main.getBottomFragment(), fleet);
    }

    /** The fleet's row chosen on the offers sheet. */
    public static FleetSelectFragment choose(FleetSelectFragment sheet, String fleet) throws Exception {
        for (int i = 0; i < sheet.binding.itemsList.getChildCount(); i++) {
            View row = sheet.binding.itemsList.getChildAt(i);
            if (StartAppTest.visibleTexts(row, new ArrayList<>()).contains(fleet)) row.performClick();
        }
        StartAppTest.settle(1000);
        return sheet;
    }

    /** The price the offers sheet's row of the fleet shows ("62-74 lei"). */
    private static String price(FleetSelectFragment sheet, String fleet) {
        for (int i = 0; i < sheet.binding.itemsList.getChildCount(); i++) {
            List<String> row = StartAppTest.visibleTexts(sheet.binding.itemsList.getChildAt(i), new ArrayList<>());
            if (row.contains(fleet)) return row.stream().filter(t -> t.endsWith(" lei")).findFirst().get();
        }
        throw new AssertionError(fleet + " not offered");
    }

    /** Starts the ride's service as the platform does for the app's startForegroundService (TripEndTest's service). */
    private static void startRideService(Application app, ForegroundService.Action action) {
        TripEndTest.startService(app, new Intent(app, ForegroundService.class).putExtra("action", action.name()));
    }

    /** Signed in through the app (a new account gives its name and email), then the intro's ride group opens the main screen. */
    public static MainActivity signedInMain(Application app, String number) throws Exception {
        return StartAppTest.openMain(app, signedInIntro(app, number)).get();
    }

    /** Signed in through the app (a new account gives its name and email), back on the intro. */
    public static IntroFragmentActivity signedInIntro(Application app, String number) throws Exception {
        // One install across the tests: the socket client lives as long as the process and keeps
        // the device id it was built with, while Robolectric clears the preferences between tests.
        String client = SocketProvider.INSTANCE.getMqttClient().getConfig().getClientIdentifier().get().toString();
        app.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("device_id", client.substring(client.indexOf('/') + 1)).commit();
        IntroFragmentActivity intro = StartAppTest.signIn(app, number);
        LoginActivity login = (LoginActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .stream().filter(a -> a instanceof LoginActivity && ((LoginActivity) a).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)).findFirst().get();
        List<EditText> inputs = new ArrayList<>();
        for (View v : StartAppTest.screen(login).requireView().getTouchables()) if (v instanceof EditText) inputs.add((EditText) v);
        inputs.get(0).setText("Ana");
        inputs.get(1).setText("Pop");
        Fragment name = StartAppTest.screen(login);
        StartAppTest.first(name.requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        StartAppTest.leave(login, name);
        Fragment email = StartAppTest.screen(login);
        StartAppTest.first(email.requireView(), EditText.class).setText("ana" + number.replace(" ", "") + "@example.com");
        StartAppTest.first(email.requireView(), Button.class).performClick();
        StartAppTest.settle(2000);
        return intro;
    }
}
