package business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static payment.PaymentsTest.*;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.booking.state.PaymentStore;
import backend.BackendServer;
import com.dalsalin.client.R;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.main.MainActivity;
import com.dalsalin.client.ui.payment.BusinessWebviewActivity;
import com.dalsalin.client.ui.payment.PaymentActivity;
import com.dalsalin.client.ui.payment.business.BusinessActivity;
import keystore.AndroidKeyStoreProvider;
import start.StartAppTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A passenger who rides on a company's account: its policy page, cost centre, expense code and passengers. */
@RunWith(RobolectricTestRunner.class)
public class BusinessProfileTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startHost() {
        AndroidKeyStoreProvider.install();
        backend = BackendServer.start(18080);
    }

    @After
    public void leaveTheApp() {
        close(null);
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void choosesCostCentreExpenseCodeAndPassengers() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = signIn(app, "712 345 611");
        backend.addBusiness("+40712345611", "Acme SRL", "required", "optional",
                List.of("Sales|Bucharest office", "Support|Cluj office", "Research|Iasi lab"),
                List.of("TRV-01|Client visit", "TRV-02|Airport transfer"));
        PaymentActivity payments = openPayments(app, intro);
        RecyclerView list = payments.findViewById(R.id.methods_list);
        System.out.println("biz: list " + texts(list));
        row(list, "Acme SRL").performClick();
        StartAppTest.settle(2000);
        System.out.println("biz: wallet " + backend.wallet("+40712345611"));
        close(payments);

        intro.goToFleetGroup("ride", null);
        StartAppTest.settle(500);
        MainActivity main = open(MainActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(3000);
        // The order button of a ride on the business account (RideActions.ensureOrderReady) opens its options.
        main.navigator.openBusiness(PaymentStore.currentPaymentMethod.getValue());
        BusinessActivity business = open(BusinessActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(2000);
        View screen = business.getWindow().getDecorView();
        System.out.println("biz: options " + texts(screen));
        tap(screen, "Add cost center");
        StartAppTest.settle(1000);
        System.out.println("biz: cost centres " + texts(screen));
    }

    @Test
    public void policyPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = signIn(app, "712 345 612");
        backend.addBusiness("+40712345612", "Globex", "optional", "disabled", List.of("Ops|Depot"), List.of());
        PaymentActivity payments = openPayments(app, intro);
        RecyclerView list = payments.findViewById(R.id.methods_list);
        View r = row(list, "Globex");
        System.out.println("biz: row " + texts(r));
        first(r, android.widget.TextView.class, v -> v.hasOnClickListeners()).performClick();
        StartAppTest.settle(500);
        Intent intent = shadowOf(app).getNextStartedActivity();
        System.out.println("biz: started " + intent);
        BusinessWebviewActivity web = open(BusinessWebviewActivity.class, intent);
        StartAppTest.settle(1000);
        System.out.println("biz: url " + shadowOf(web(web)).getLastLoadedUrl());
    }
}
