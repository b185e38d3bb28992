package business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static payment.PaymentsTest.*;

import android.app.Application;
import android.view.View;
import android.widget.TextView;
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
    public void opensTheCompanysPolicyPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IntroFragmentActivity intro = signIn(app, "712 345 612");
        long id = backend.addBusiness("+40712345612", "Globex", "optional", "disabled", List.of("Ops|Depot"), List.of());
        PaymentActivity payments = openPayments(app, intro);
        View globex = row(payments.findViewById(R.id.methods_list), "Globex");
        first(globex, TextView.class, View::hasOnClickListeners).performClick();
        StartAppTest.settle(500);
        BusinessWebviewActivity policy = open(BusinessWebviewActivity.class, shadowOf(app).getNextStartedActivity());
        StartAppTest.settle(1000);
        assertEquals("http://127.0.0.1:18080/passenger/v2/web/business-policy?business=" + id, shadowOf(web(policy)).getLastLoadedUrl());
    }

    static String defaultType(String phone) {
        return backend.wallet(phone).getAsJsonObject("default").get("type").getAsString();
    }

    /** Taps the row that shows text in the list on screen. */
    static void pick(View screen, String text) throws Exception {
        row(first(screen, RecyclerView.class, View::isShown), text).performClick();
        StartAppTest.settle(1000);
    }
}
