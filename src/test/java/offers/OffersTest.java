package offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import app.databinding.ActionBinding;
import app.databinding.BookingSummaryBinding;
import app.databinding.PlacePickerBinding;
import app.flow.FlowController;
import app.flow.FlowState;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.main.ride.flow.fleet_select.FleetSelectFragment;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.google.gson.JsonObject;
import destination.DestinationTest;
import fentetix.Place;
import fentetix.Position;
import maps.MapConfig;
import payment.CardPage;
import payment.PaymentsTest;
import start.BackendHost;
import start.StartAppTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Offers: the fleet offers and their prices for the chosen route on the fleet sheet, what the sheet
 * checks before ordering, and the surge and priority information it leads to. The route is set as
 * a chosen place leaves it (pickup and destination in the store, then the flow decides), which is
 * the destination search's part.
 */
// The refresh test runs last: its 30 s on the device's clock run ahead of the stand-in's, which the
// next test's requests would be stamped by (and dropped as older).
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
public class OffersTest extends BackendHost {
    private static final double[] UNIRII = {44.4268, 26.1025}, GARA = {44.4466, 26.0752}, OTOPENI = {44.5711, 26.0850};

    /** The main screen of a test closes at its end, as the next test opens its own. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> shown;

    @org.junit.After
    public void closeMain() {
        // Back to where-to, as leaving the offers does: the route is dropped and the store reset.
        PaymentStore.selectedCardItem.setValue(null);
        PaymentStore.cardSelection.setValue(null);
        FlowController.determineState();
        if (shown != null) shown.pause().stop().destroy();
        shown = null;
    }

    @Test
    public void theOffersArePricedFromTheChosenRouteAndAskedForAgain() throws Exception {
        MainActivity main = openMain(RuntimeEnvironment.getApplication(), "712 345 611");
        chooseRoute(UNIRII, "Piata Unirii", GARA, "Gara de Nord");
        assertEquals(FlowState.FleetSelect, FlowController.stateLiveData.getValue());
        List<String> shown = textsScrolling((FleetSelectFragment) main.getBottomFragment());
        System.out.println("offers: sheet " + shown);
        String rid = PaymentStore.promoCode.getValue();
        String near = label(rid, "Economy");
        assertTrue(shown.containsAll(List.of("Taxi", "Economy", "Comfort", "More options", "Van", near)));
        // The answer's route, decoded: from the pickup to the destination in 4 legs.
        List<Position> points = new ArrayList<>(MapConfig.holderCache.getValue().positions);
        assertEquals(5, points.size());
        assertEquals(GARA[0], points.get(4).getLat(), 1e-5);
        assertEquals(UNIRII[1], points.get(0).getLon(), 1e-5);
        // The answer asks again after 30 s; meanwhile the destination moved further (the airport):
        // the next offers are priced for the longer route.
        PaymentStore.selectedCardItem.setValue(place("Otopeni", OTOPENI));
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        StartAppTest.settle(2000);
        String next = PaymentStore.promoCode.getValue();
        assertNotEquals(rid, next);
        String farther = label(next, "Economy");
        System.out.println("offers: Economy " + near + " then " + farther);
        assertTrue(Integer.parseInt(farther.split("-")[0]) > Integer.parseInt(near.split("-")[0]));
        assertTrue(texts(main.getBottomFragment()).contains(farther));
    }

    @Test
    public void anOfferForCardsOnlyAsksForACardAndAPickedOneIsOrdered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app, "712 345 612");
        chooseRoute(UNIRII, "Piata Unirii", GARA, "Gara de Nord");
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        // No surge area around the pickup yet: no surge bar.
        assertTrue(texts(sheet).stream().noneMatch(text -> text.startsWith("High demand")));
        // The van takes cards only and the passenger has none: the action asks to add one.
        tapRow(sheet, "Van");
        System.out.println("offers: van picked " + texts(sheet) + " label " + app.getString(sheet.viewModel.getActionLabelRes()));
        assertEquals(R.string.label_add_card, sheet.viewModel.getActionLabelRes());
        sheet.binding.actionButton.performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        System.out.println("offers: action starts " + started);
        assertTrue(started.getBooleanExtra("add_card", false));
        // Economy takes cash: picked and ordered, it is the ride's fleet and the order starts.
        tapRow(sheet, "Economy");
        StartAppTest.settle(1000);
        System.out.println("offers: economy picked label " + app.getString(sheet.viewModel.getActionLabelRes()));
        sheet.binding.actionButton.performClick();
        StartAppTest.settle(2000);
        System.out.println("offers: ordered " + PaymentStore.selectedFleet.getValue() + " state " + FlowController.stateLiveData.getValue());
        assertEquals("economy", PaymentStore.selectedFleet.getValue().getType());
    }

    @Test
    public void aCardPickedInThePaymentRowStaysWhenAnotherFleetIsPicked() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMain(app, "778 510 101");
        chooseRoute(UNIRII, "Piata Unirii", GARA, "Gara de Nord");
        // The payment row leads to the methods: a card added there and picked is the offers' method.
        StartAppTest.touch(((FleetSelectFragment) main.getBottomFragment()).binding.headerBinding.getRoot());
        PaymentActivity payments = PaymentsTest.open(PaymentActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(2000);
        CardPage.addAndPick(app, payments, "4000 0566 5566 5556");
        payments.onBackPressed();
        shadowOf(main).receiveResult(payments.getIntent(), shadowOf(payments).getResultCode(), null);
        PaymentsTest.close(payments);
        StartAppTest.settle(1000);
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        System.out.println("offers: card picked " + texts(sheet));
        assertTrue(texts(sheet).stream().anyMatch(text -> text.endsWith("5556")));
        // Another fleet touched (the van takes cards only): the row keeps the card and the button orders.
        for (String fleet : List.of("Van", "Comfort")) {
            StartAppTest.touch(PaymentsTest.row(sheet.binding.itemsList, fleet));
            StartAppTest.settle(1000);
            System.out.println("offers: " + fleet + " picked " + texts(sheet));
            assertTrue(StartAppTest.visibleTexts(sheet.binding.headerBinding.getRoot(), new ArrayList<>()).stream().anyMatch(text -> text.endsWith("5556")));
            assertEquals("Order", sheet.binding.actionButton.getText().toString());
        }
    }

    @Test
    public void surgeAndPriorityInformationExplainThePrices() throws Exception {
        backend.declareSurge(UNIRII[0], UNIRII[1], 1500, 1.5);
        MainActivity main = openMain(RuntimeEnvironment.getApplication(), "712 345 613");
        chooseRoute(UNIRII, "Piata Unirii", GARA, "Gara de Nord");
        FleetSelectFragment sheet = (FleetSelectFragment) main.getBottomFragment();
        List<String> shown = texts(sheet);
        System.out.println("offers: surge sheet " + shown);
        assertTrue(shown.contains(label(PaymentStore.promoCode.getValue(), "Economy")));
        // One surge bar tells of it, with the answer's message; it leads to the surge information.
        assertEquals(List.of("High demand: prices x1.5"), shown.stream().filter(text -> text.startsWith("High demand")).toList());
        sheet.binding.emptyOverlay.performClick();
        StartAppTest.settle(1000);
        System.out.println("offers: surge info " + texts(main.getFullScreenFragment()) + " state " + FlowController.stateLiveData.getValue());
        assertEquals(FlowState.SurgeInfo, FlowController.stateLiveData.getValue());
        assertTrue(texts(main.getFullScreenFragment()).contains("Prices are higher now"));
        main.onBackPressed();
        StartAppTest.settle(1000);
        assertEquals(FlowState.FleetSelect, FlowController.stateLiveData.getValue());
        // The answer's default fleet for cash (Economy) books with priority: its row shows and leads
        // to the priority information, which asks a cash payer to switch to a card.
        assertEquals("economy", PaymentStore.selectedFleet.getValue().getType());
        View priority = ((BookingSummaryBinding) ((FleetSelectFragment) main.getBottomFragment()).binding).surgeContainer;
        System.out.println("offers: priority row shown " + priority.isShown());
        assertTrue(priority.isShown());
        StartAppTest.touch(priority);
        StartAppTest.settle(1000);
        System.out.println("offers: priority info " + texts(main.getFullScreenFragment()) + " state " + FlowController.stateLiveData.getValue());
        assertEquals(FlowState.PriorityBookingInfo, FlowController.stateLiveData.getValue());
        assertTrue(texts(main.getFullScreenFragment()).contains("Switch to card"));
    }

    @Test
    public void routeBarTouchedEditsTheDestinationAndTheOffersFollow() throws Exception {
        MainActivity main = openMain(RuntimeEnvironment.getApplication(), "712 345 614");
        chooseRoute(new double[] {46.04980, 14.50590}, "Mestni trg 1", new double[] {46.05230, 14.50830}, "Trubarjeva cesta 12");
        String near = label(PaymentStore.promoCode.getValue(), "Economy");
        // The route bar above the offers holds its words; a touch on it opens the place search.
        ActionBinding bar = (ActionBinding) main.getTopFragment().binding;
        System.out.println("offers: route bar " + StartAppTest.visibleTexts(bar.container, new ArrayList<>()));
        assertTrue(StartAppTest.visibleTexts(bar.container, new ArrayList<>()).containsAll(List.of("Tap to edit", "Mestni trg 1", "Trubarjeva cesta 12")));
        StartAppTest.touch(bar.container);
        StartAppTest.settle(1000);
        assertEquals(FlowState.PlaceSelect, FlowController.stateLiveData.getValue());
        // A farther destination chosen: the offers come again, priced for the longer route.
        PlacePickerBinding select = (PlacePickerBinding) main.getFullScreenFragment().binding;
        DestinationTest.search(select, select.messageInput, "Dunajska");
        PaymentsTest.row(select.messageList, "Dunajska").performClick();
        StartAppTest.settle(3000);
        assertEquals(FlowState.FleetSelect, FlowController.stateLiveData.getValue());
        assertEquals("Dunajska cesta 101", PaymentStore.selectedCardItem.getValue().getName());
        String farther = label(PaymentStore.promoCode.getValue(), "Economy");
        System.out.println("offers: Economy " + near + " then, edited, " + farther);
        assertTrue(Integer.parseInt(farther.split("[- ]")[1]) > Integer.parseInt(near.split("[- ]")[1]));
        assertTrue(texts(main.getBottomFragment()).contains(farther));
    }

    /** The label (price range) the stand-in gave the named fleet in the answer rid. */
    private static String label(String rid, String fleet) {
        for (var group : backend.offersByRid.get(rid).getAsJsonArray("groups")) {
            for (var offer : group.getAsJsonObject().getAsJsonArray("fleets")) {
                JsonObject o = offer.getAsJsonObject();
                if (o.get("name").getAsString().equals(fleet)) return o.getAsJsonObject("labels").get("title").getAsString();
            }
        }
        throw new AssertionError(fleet);
    }

    /** The route as a chosen place leaves it: pickup and destination in the store, the flow decides. */
    private static void chooseRoute(double[] from, String fromName, double[] to, String toName) throws Exception {
        PaymentStore.cardSelection.setValue(place(fromName, from));
        PaymentStore.selectedCardItem.setValue(place(toName, to));
        FlowController.determineState();
        StartAppTest.settle(3000);
    }

    private static Place place(String name, double[] at) {
        return new com.google.gson.Gson().fromJson("{\"name\":\"" + name + "\",\"location\":{\"lat\":" + at[0] + ",\"lon\":" + at[1] + "}}", Place.class);
    }

    private static void tapRow(FleetSelectFragment sheet, String name) throws Exception {
        RecyclerView list = sheet.binding.itemsList;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartAppTest.visibleTexts(list.getChildAt(i), new ArrayList<>()).contains(name)) {
                list.getChildAt(i).performClick();
                StartAppTest.settle(500);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** The sheet's texts as the user reads them, scrolling its offers list from top to bottom. */
    private static List<String> textsScrolling(FleetSelectFragment sheet) throws Exception {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < sheet.binding.itemsList.getAdapter().getItemCount(); i++) {
            sheet.binding.itemsList.scrollToPosition(i);
            StartAppTest.settle(200);
            texts(sheet).stream().filter(text -> !shown.contains(text)).forEach(shown::add);
        }
        return shown;
    }

    private static List<String> texts(Fragment fragment) {
        return StartAppTest.visibleTexts(fragment.requireView(), new ArrayList<>());
    }

    /** Signed in through the intro's login, then the intro page chooses a ride (goToFleetGroup). */
    static MainActivity openMain(Application app, String number) throws Exception {
        shown = StartAppTest.openMain(app, StartAppTest.signIn(app, number));
        return shown.get();
    }
}
