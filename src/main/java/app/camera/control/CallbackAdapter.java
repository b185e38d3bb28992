package app.camera.control;

import aa.i_2;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.activity.k_2;
import androidx.lifecycle.n0_2;

import runtime.x0_2;

import b4.z_2;

import app.booking3.FleetOffer;

import com.dalsalin.client.App;
import com.dalsalin.client.EntryPointActivity;
import com.dalsalin.client.ui.intro.IntroFragmentActivity;
import com.dalsalin.client.ui.login.phone_number.PhoneInputFragment;

import app.flow.FlowState;

import fp.r_2;

import j7.m_2;
import j7.s_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import l6.g_2;

import launcher.ResultLauncherHost;

import login.PhoneViewModel;

import fentetix.Place;

import no.l_2;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ride.pickup.ChoosePickupViewModel;

import r7.n_2;
import r7.q_2;

import app.ride.cancel.RideViewModel;

import app.splash.LoadState;

import xc.m0_2;

import app.tasks.h1_2;
import app.tasks.q0_2;
import app.tasks.z0_2;

/**
 * One adapter serving many single-method callback interfaces. In the methods that switch, kind
 * picks the branch, and target must be of the type that branch casts to. A mismatched pair fails
 * with ClassCastException only when the callback runs.
 */
public final class CallbackAdapter implements c3.b_2.c_2, q0_2.h_2.b_2, d4.d_2, g_2.a_2, androidx.activity.result.b_2, s7.b_2.a_2,
        n_2.d_2, n_2.b_2, vc.a_2, aa.a_2, ee.a_2.a_3, aa.f_2, aa.e_2, ve.c_2.c_3, o.a_2, r_2.b_2 {
    public final int kind;
    public final Object target;

    /**
     * No check is made here that obj matches the branch that kind selects.
     */
    public CallbackAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void a(String str, Bundle bundle) {
        ((tc.b_2) this.target).b.a(str, bundle);
    }

    /**
     * Every branch returns a label string. Case 0 hands the completer to the session's executor
     * rather than completing it here. Case 2 stores it for later completion. Any other kind links
     * the target future to the completer.
     */
    @Override
    public final Object d(c3.b_2.a_2 completer) {
        switch (this.kind) {
            case 0:
                Camera2Session camera2Session = (Camera2Session) this.target;
                camera2Session.executor.execute(new t.f_2(camera2Session, completer, 6));
                return "addCaptureRequestOptions";
            case 2:
                h1_2 imageReader = (h1_2) this.target;
                // The assignment is made under the reader's lock, so code that synchronizes on the
                // same lock sees the stored completer.
                synchronized (imageReader.a) {
                    imageReader.k = completer;
                }
                return "ProcessingImageReader-close";
            default:
                tb.b_2 future = (tb.b_2) this.target;
                d0.f_2.g(false, future, d0.f_2.a, completer, androidx.camera.view.l_2.e());
                return "nonCancellationPropagating[" + future + "]";
        }
    }

    @Override
    public final void e(ee.b_2 provider) {
        td.a_2 holder = (td.a_2) this.target;
        // Reading the provider, storing it and registering holder.C happen under one monitor. Code
        // that synchronizes on the holder therefore never sees the field set without registration.
        // A null value clears the field and registers nothing.
        synchronized (holder) {
            oc.a_2 componentProvider = (oc.a_2) provider.get();
            holder.z_3 = componentProvider;
            if (componentProvider != null) {
                componentProvider.b(holder.C);
            }
        }
    }

    @Override
    public final void i(Exception exc) {
        switch (this.kind) {
            case 16:
                // The underlying Image is closed before the proxy. A proxy without an image is
                // still closed.
                z0_2 imageProxy = (z0_2) this.target;
                Image image = imageProxy.H0();
                if (image != null) {
                    image.close();
                }
                imageProxy.close();
                return;
            case 17:
                x0_2 mutableState = (x0_2) this.target;
                mutableState.setValue(LoadState.Error);
                return;
            default:
                // The failure is only printed, and the view model is then asked to request the
                // code again.
                PhoneInputFragment phoneInputFragment = (PhoneInputFragment) this.target;
                int i = PhoneInputFragment.DEFAULT_STATE;
                exc.printStackTrace();
                ((PhoneViewModel) phoneInputFragment.getViewModel()).requestCode();
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        l_2 function1 = (l_2) this.target;
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        int i = ResultLauncherHost.DEFAULT_STATE;
        function1.E(result);
    }

    /**
     * Any of linkData, its link and the link's deep link may be null, and each of these leaves the
     * invite URL null.
     */
    @Override
    public final void onSuccess(Object obj) {
        EntryPointActivity entryPointActivity = (EntryPointActivity) this.target;
        kd.b_2 linkData = (kd.b_2) obj;
        int i = EntryPointActivity.DEFAULT_STATE;
        String inviteUrl = null;
        ld.a_2 dynamicLink;
        String deepLink;
        Uri uri;
        if (linkData != null && (dynamicLink = linkData.a) != null && (deepLink = dynamicLink.t) != null) {
            uri = Uri.parse(deepLink);
        } else {
            uri = null;
        }
        k_2.x(entryPointActivity, h1.c_2.p("Parsed invite url from dynamic link: ", uri));
        // The intro screen starts only when neither the main nor the intro activity is open. The
        // entry activity finishes in every case.
        if (!App.getInstance().mainActivityOpen && !App.getInstance().introActivityOpen) {
            Intent intent = new Intent(entryPointActivity, IntroFragmentActivity.class);
            if (linkData != null) {
                ld.a_2 inviteLink = linkData.a;
                String inviteDeepLink;
                Uri inviteUri;
                if (inviteLink != null && (inviteDeepLink = inviteLink.t) != null) {
                    inviteUri = Uri.parse(inviteDeepLink);
                } else {
                    inviteUri = null;
                }
                if (inviteUri != null) {
                    inviteUrl = inviteUri.toString();
                }
            }
            intent.putExtra("invite_url", inviteUrl);
            // Extras from the launching intent are copied after invite_url, so an invite_url key
            // among them replaces the parsed value.
            intent.putExtras(entryPointActivity.getIntent());
            entryPointActivity.startActivity(intent);
        }
        entryPointActivity.finish();
    }

    /**
     * Loads tensors from the file, renames their keys, and builds a model. Then it registers one
     * callback per list entry. A failure at any stage returns without registering anything.
     */
    @Override
    public final void c(File file) {
        List list = (List) this.target;
        m6.b_2 model = m6.b_2.m;
        HashMap map = null;
        // When w6.a_2.b returns true for this class, parsing is skipped and map stays null.
        if (!w6.a_2.b(m6.e_2.class)) {
            try {
                FileInputStream fileInputStream = new FileInputStream(file);
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bArr = new byte[available];
                dataInputStream.readFully(bArr);
                dataInputStream.close();
                // Layout: 4-byte little-endian length, a JSON object of tensor shapes, then the float data in sorted key order.
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bArr, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = header.getInt();
                    int offset = jsonLength + 4;
                    // A header length that points past the end of the file leaves map null.
                    if (available >= offset) {
                        JSONObject shapes = new JSONObject(new String(bArr, 4, jsonLength, wo.a_2.b));
                        JSONArray names = shapes.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int k = 0; k < length; k++) {
                            keys[k] = names.getString(k);
                        }
                        // JSON object key order is not kept, so data blocks are read in sorted key
                        // order. This order must match the order the writer used.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap tensors = new HashMap();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shape = shapes.getJSONArray(key);
                            int rank = shape.length();
                            int[] dims = new int[rank];
                            int count = 1;
                            for (int k = 0; k < rank; k++) {
                                dims[k] = shape.getInt(k);
                                count *= dims[k];
                            }
                            // Each element is a 4-byte float. Example: a 40-byte JSON gives a
                            // first offset of 44. Shape [2, 3] is then 6 elements, 24 bytes, and
                            // moves the offset to 68.
                            int byteCount = count * 4;
                            int end = offset + byteCount;
                            // A truncated file drops every tensor rather than yielding a partial
                            // set.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bArr, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            m6.a_2 tensor = new m6.a_2(dims);
                            data.asFloatBuffer().get(tensor.c, 0, count);
                            tensors.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            map = tensors;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable th) {
                // Non-Exception throwables are passed to w6.a_2.a with this class. Ordinary
                // exceptions just leave map null.
                w6.a_2.a(th, m6.e_2.class);
            }
        }
        HashMap renamed = null;
        if (map != null) {
            Map<String, String> keyMapping = null;
            if (!w6.a_2.b(m6.b_2.class)) {
                try {
                    keyMapping = m6.b_2.n;
                } catch (Throwable th) {
                    w6.a_2.a(th, m6.b_2.class);
                }
            }
            HashMap hashMap = new HashMap();
            boolean allMapped = true;
            // Keys found in keyMapping take the mapped name, and keys absent from it keep their
            // own. A key mapped to null discards the whole renamed map.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                if (keyMapping.containsKey(entry.getKey())) {
                    key = keyMapping.get(entry.getKey());
                    if (key == null) {
                        allMapped = false;
                        break;
                    }
                }
                hashMap.put(key, entry.getValue());
            }
            if (allMapped) {
                renamed = hashMap;
            }
        }
        m6.b_2 loadedModel = null;
        if (renamed != null) {
            try {
                // A constructor failure is swallowed. Like any earlier failure, it ends the method
                // with no callbacks registered.
                loadedModel = new m6.b_2(renamed, null);
            } catch (Exception e) {
            }
        }
        if (loadedModel == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            m6.c_2.b_2 slave = (m6.c_2.b_2) it.next();
            // The rule key joins slave.a, '_', slave.d and "_rule".
            String ruleKey = h.a_2.b(new StringBuilder().append(slave.a).append('_'), slave.d, "_rule");
            String slaveName = slave.c;
            m6.c_2.b_2.a_2.b(slaveName, ruleKey, new CallbackAdapter2(slave, loadedModel, 4));
        }
    }

    /**
     * Checked exceptions from any branch leave unchanged through sneakyThrow.
     */
    @Override
    public final Object apply(Object obj) {
        try {
            switch (this.kind) {
                case 7:
                    i7.b_2 backend = (i7.b_2) this.target;
                    i7.b_2.a_2 request = (i7.b_2.a_2) obj;
                    androidx.navigation.fragment.a_2.B("CctTransportBackend", "Making request to: %s", request.a);
                    HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                    // The connect timeout is fixed at 30 seconds. The read timeout comes from the
                    // backend.
                    httpURLConnection.setConnectTimeout(30000);
                    httpURLConnection.setReadTimeout(backend.g);
                    httpURLConnection.setDoOutput(true);
                    // Redirects are not followed here. A 301, 302 or 307 goes back to the caller
                    // together with its Location URL.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.0"));
                    httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                    httpURLConnection.setRequestProperty("Content-Type", "application/json");
                    httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try {
                        OutputStream outputStream = httpURLConnection.getOutputStream();
                        try {
                            // The body is gzip-compressed to match the Content-Encoding header.
                            // The gzip stream is closed before the connection stream so that its
                            // trailer gets written.
                            OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                            try {
                                ((pd.d_2) backend.a).b(request.b, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
                            } catch (Throwable encodeError) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable closeError) {
                                    // A close failure is attached as suppressed, so the encode
                                    // error stays the one thrown.
                                    encodeError.addSuppressed(closeError);
                                }
                                throw encodeError;
                            }
                            gZIPOutputStream.close();
                        } catch (Throwable writeError) {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (Throwable closeError) {
                                    writeError.addSuppressed(closeError);
                                }
                            }
                            throw writeError;
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (ConnectException | UnknownHostException e) {
                        androidx.navigation.fragment.a_2.I("CctTransportBackend");
                        // Connection and unknown-host failures map to 500, and other encode or
                        // write failures to 400. Either way no response is read.
                        return new i7.b_2.b_3(500, null, 0L);
                    } catch (nd.c_2 | IOException e) {
                        androidx.navigation.fragment.a_2.I("CctTransportBackend");
                        return new i7.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = httpURLConnection.getResponseCode();
                    androidx.navigation.fragment.a_2.I("CctTransportBackend");
                    httpURLConnection.getHeaderField("Content-Type");
                    androidx.navigation.fragment.a_2.I("CctTransportBackend");
                    httpURLConnection.getHeaderField("Content-Encoding");
                    androidx.navigation.fragment.a_2.I("CctTransportBackend");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        return new i7.b_2.b_3(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
                    } else if (responseCode != 200) {
                        return new i7.b_2.b_3(responseCode, null, 0L);
                    } else {
                        i7.b_2.b_3 response;
                        try (InputStream inputStream = httpURLConnection.getInputStream()) {
                            // Only a gzip Content-Encoding is decompressed. Any other body is read
                            // as is.
                            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                            try {
                                // Only a 200 takes its third value from the parsed body. Redirect
                                // and error results carry 0.
                                response = new i7.b_2.b_3(responseCode, null, ((m_2) s_2.a(new BufferedReader(new InputStreamReader(gZIPInputStream)))).a);
                            } catch (Throwable readError) {
                                if (gZIPInputStream != null) {
                                    try {
                                        gZIPInputStream.close();
                                    } catch (Throwable closeError) {
                                        readError.addSuppressed(closeError);
                                    }
                                }
                                throw readError;
                            }
                            if (gZIPInputStream != null) {
                                gZIPInputStream.close();
                            }
                        }
                        return response;
                    }
                case 11:
                    n_2 eventStore = (n_2) this.target;
                    Cursor cursor = (Cursor) obj;
                    h7.b_2 encoding = n_2.D;
                    // Rows must have an int in column 0 and a string in column 1. Every row is
                    // reported with MESSAGE_TOO_OLD.
                    while (cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        eventStore.c(i, o7.c_2.a_2.MESSAGE_TOO_OLD, string);
                    }
                    return null;
                case 20:
                    RideViewModel rideViewModel = (RideViewModel) this.target;
                    Place place = (Place) obj;
                    // The mapping is handed to a kind-21 adapter that captures the place.
                    return n0_2.a(rideViewModel.flowState, new CallbackAdapter(place, 21));
                case 21:
                    FlowState flowState = (FlowState) obj;
                    // Returns a View visibility. It is 8 (GONE) only when the state maps to switch
                    // value 3 or 4 and the place is null. Otherwise it is 0 (VISIBLE), including
                    // for a null state.
                    switch (flowState == null ? -1 : RideViewModel.StateSwitchMap.$SwitchMap$flow$FlowState[flowState.ordinal()]) {
                        case 3:
                        case 4:
                            if (((Place) this.target) != null) {
                                return 0;
                            }
                            return 8;
                        default:
                            return 0;
                    }
                default:
                    ChoosePickupViewModel choosePickupViewModel = (ChoosePickupViewModel) this.target;
                    FleetOffer fleetOffer = (FleetOffer) obj;
                    k_2.x(choosePickupViewModel, h1.c_2.p("Updated selected Fleet: ", fleetOffer));
                    if (fleetOffer != null) {
                        FleetOffer.Labels labels = fleetOffer.getLabels();
                        if (labels != null) {
                            // Title and subtitle are joined by a newline. A null offer or null
                            // labels give an empty string.
                            return labels.getTitle() + "\n" + labels.getSubtitle();
                        }
                    }
                    return "";
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean h(d4.e_2 clipDescription, int i, Bundle bundle) {
        View view = (View) this.target;
        // With API 25+ and flag bit 1 set, clipDescription.a.b() runs first, and if it throws, the
        // content is refused with false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                clipDescription.a.b();
            } catch (Exception unused) {
                return false;
            }
            InputContentInfo e = (InputContentInfo) clipDescription.a.e();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied, not modified, before the content info is added.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", e);
        }
        ClipData clipData = new ClipData(clipDescription.a.d(), new ClipData.Item(clipDescription.a.a()));
        // API 31+ uses a different builder, and both receive 2 as the second argument.
        b4.c_2.b_2 builder = Build.VERSION.SDK_INT >= 31 ? new b4.c_2.a_2(clipData, 2) : new b4.c_2.c_3(clipData, 2);
        builder.b(clipDescription.a.c());
        builder.a(bundle);
        // True only when z_2.l returns null.
        return z_2.l(view, builder.build()) == null;
    }

    @Override
    public final Object f() {
        return ((q_2) this.target).getWritableDatabase();
    }

    @Override
    public final Object g() {
        switch (this.kind) {
            case 8:
                return ((r7.d_2) this.target).E();
            default:
                return ((r7.c_2) this.target).b();
        }
    }

    @Override
    public final Object l(i_2 task) {
        // Counts the latch down once, whatever the task holds. The task is never inspected.
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        ExecutorService executorService = m0_2.a;
        countDownLatch.countDown();
        return null;
    }

    // Lets apply rethrow checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
