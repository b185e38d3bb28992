/*
 * Provides one class whose instances, each fixed to an integer kind, act as small callbacks of
 * several kinds. These include JSON parsers for crash-report parts, cursor mappers for SQLite
 * queries, a report-to-bytes encoder, context extractors, and feature listeners that start SDK
 * subsystems. Every interface method switches on kind, so an instance gives its intended result
 * only through the method whose switch names its kind; other kinds fall to that method's default
 * branch. The instances hold no state besides kind and act only through static fields and
 * singletons of the SDK classes they call. The kind-2 listener hands the kind-10 and kind-11
 * instances to FeatureGate, which ties crash and ANR setup to feature checks.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import analysis.ShieldState;
import anr.AnrDetector;
import anr.AnrMonitor;
import app.config.FeatureConfig;
import app.flow.FlowState;
import app.ui.ToastDuration;
import arch.Mapper;
import cloudbridge.SettingsCallback;
import collections.ArraysExt;
import components.VersionComponent;
import context.SendContext;
import context.SendContextImpl;
import core.FeatureToggle;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import crashreport.ReportJsonParser;
import crashshield.CrashShield;
import deactivation.DeactivationManager;
import encoding.JsonEncoder;
import events.EventSource;
import failures.FailureHandler;
import instrument.InstrumentFiles;
import kotlin.jvm.internal.Intrinsics;
import models.ModelRegistry;
import monitoring.EventMonitor;
import priority.PriorityMapping;
import report.BinaryImage;
import report.CrashReport;
import report.FileEntry;
import com.facebook.internal.instrument.InstrumentData;
import restriction.RestrictionManager;
import sdk.GraphBatch;
import sdk.GraphCall;
import sdk.HttpVerb;
import sdk.InstrumentCallback;
import sdk.LogBehavior;
import sdk.SdkSettings;
import sdkinternal.FeatureGate;
import sdkinternal.ReportFileFilter;
import sdkinternal.SdkLogger;
import sdkinternal.SdkUtils;
import serialization.ReportSerializer;
import sessions.SessionStore;
import storage.SqliteStore;
import sync.LockException;
import tasks.CompletionListener;
import tasks.PendingTask;
import text.JsonNames;
import text.Strings;
import transport.PayloadEncoding;
import transport.PayloadHandler;
import transport.PayloadTransformer;

/**
 * One class covers many callback interfaces, and the shared static instances below stand in for
 * separate lambda classes. Each method dispatches on kind, so adding a behaviour means adding a
 * constant and a case in the method that the consumer will call.
 */
public final class TaskDispatcher implements Mapper, FeatureToggle.Listener, FeatureGate.Callback, SdkSettings.InitCallback,
        PayloadHandler, SqliteStore.QueryFunction, EventSource.Converter, ReportJsonParser.ObjectParser, PayloadTransformer,
        FailureHandler, CompletionListener, VersionComponent.Extractor {
    /**
     * Kind 0 in apply ignores its input and always returns null.
     */
    public static final TaskDispatcher IGNORE_RESULT = new TaskDispatcher(0);
    /**
     * Kind 2 in setEnabled asks FeatureGate about the crash, error and ANR report features, but
     * only when enabling and when SDK logging is on.
     */
    public static final TaskDispatcher INSTRUMENT_CALLBACK = new TaskDispatcher(2);
    /**
     * Kind 3 turns prefetching on when enabled and never turns it off.
     */
    public static final TaskDispatcher PREFETCH_CALLBACK = new TaskDispatcher(3);
    /**
     * Kind 4 turns the app-switch bypass on when enabled and never turns it off.
     */
    public static final TaskDispatcher APP_SWITCH_CALLBACK = new TaskDispatcher(4);
    /**
     * Kind 5 has no case of its own in setEnabled, so it reaches the default branch there, the
     * same ANR monitor start as kind 11.
     */
    public static final TaskDispatcher SPARE_CALLBACK = new TaskDispatcher(5);
    /**
     * Kind 6 marks RestrictionManager enabled and starts it, guarded by CrashShield.
     */
    public static final TaskDispatcher RESTRICTION_CALLBACK = new TaskDispatcher(6);
    /**
     * Kind 7 marks DeactivationManager enabled and starts it, guarded by CrashShield.
     */
    public static final TaskDispatcher DEACTIVATION_CALLBACK = new TaskDispatcher(7);
    /**
     * Kind 8 fetches the cloud bridge settings through a Graph GET request when enabled.
     */
    public static final TaskDispatcher CLOUD_BRIDGE_CALLBACK = new TaskDispatcher(8);
    /**
     * Kind 9 mirrors the enabled flag into EventMonitor.ENABLED for both true and false.
     */
    public static final TaskDispatcher MONITOR_CALLBACK = new TaskDispatcher(9);
    /**
     * Kind 10 flushes crash reports, installs the uncaught-exception handler once, and uploads
     * crash shield reports.
     */
    public static final TaskDispatcher CRASH_REPORT_CALLBACK = new TaskDispatcher(10);
    /**
     * Kind 11 starts ANR monitoring through the default branch of setEnabled.
     */
    public static final TaskDispatcher ANR_REPORT_CALLBACK = new TaskDispatcher(11);
    /**
     * Kind 12 has no setEnabled case either, so in that method it behaves exactly like kind 11.
     */
    public static final TaskDispatcher EXTRA_CALLBACK = new TaskDispatcher(12);
    /**
     * Kind 13 maps a cursor to the long in column 0 of its first row, or 0 when there are no rows.
     */
    public static final TaskDispatcher FIRST_LONG_OR_ZERO = new TaskDispatcher(13);
    /**
     * Kind 14 turns a throwable into a LockException and never returns a value.
     */
    public static final TaskDispatcher LOCK_TIMEOUT = new TaskDispatcher(14);
    /**
     * Kind 15 builds a list of send contexts from every row of a cursor.
     */
    public static final TaskDispatcher READ_CONTEXTS = new TaskDispatcher(15);
    /**
     * Kind 16 reports whether a cursor has at least one row.
     */
    public static final TaskDispatcher HAS_ROWS = new TaskDispatcher(16);
    /**
     * Kind 17 concatenates the column-0 blobs of all rows into one byte array.
     */
    public static final TaskDispatcher JOIN_BLOBS = new TaskDispatcher(17);
    public static final TaskDispatcher MIN_SDK_EXTRACTOR = new TaskDispatcher(18);
    public static final TaskDispatcher INSTALLER_EXTRACTOR = new TaskDispatcher(19);
    /**
     * Kinds 20 to 23 are JSON object parsers for crash-report parts; parse sends any kind other
     * than 20, 21 and 22 to readDefault.
     */
    public static final TaskDispatcher NESTED_PARSER = new TaskDispatcher(20);
    public static final TaskDispatcher FILE_PARSER = new TaskDispatcher(21);
    public static final TaskDispatcher BINARY_IMAGE_PARSER = new TaskDispatcher(22);
    public static final TaskDispatcher DEFAULT_PARSER = new TaskDispatcher(23);
    /**
     * Kind 24 serialises a CrashReport and returns its UTF-8 bytes.
     */
    public static final TaskDispatcher REPORT_TO_BYTES = new TaskDispatcher(24);
    /**
     * Kinds 25 and 26 read column 0 of the cursor's current row without moving the cursor.
     */
    public static final TaskDispatcher SESSION_LONG = new TaskDispatcher(25);
    public static final TaskDispatcher CURSOR_LONG = new TaskDispatcher(26);
    /**
     * Kind 27 reaches the default branch of apply, which tests a FlowState.
     */
    public static final TaskDispatcher FLOW_STATE_CHECK = new TaskDispatcher(27);
    /**
     * Kind 28 only null-checks the finished task in onComplete.
     */
    public static final TaskDispatcher COMPLETION_CHECK = new TaskDispatcher(28);
    /**
     * Kind 29 discards the exception given to onFailure.
     */
    public static final TaskDispatcher FAILURE_IGNORED = new TaskDispatcher(29);

    // Selects which behaviour this instance provides in each callback.
    public final int kind;

    /**
     * The constructor does no range check, so a kind that no switch names simply reaches each
     * method's default branch.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        int mode = kind;
        // Collects the names of absent required properties, each with a leading space; it stays
        // empty only when every required property was read.
        String missing = "";
        // Declared outside the switch because only the binary image branch assigns it, but the
        // type check needs it in scope.
        Long baseAddress = null;
        switch (mode) {
            case 20:
                // Kind 20 hands the reader to the nested-object reader and returns whatever that
                // builds.
                return ReportJsonParser.readNested(reader);
            case 21:
                {
                    JsonEncoder encoder = ReportJsonParser.ENCODER;
                    reader.beginObject();
                    String filename = null;
                    byte[] contents = null;
                    // Unknown keys are skipped, so extra fields in the JSON are tolerated; if a
                    // key repeats, the last value read wins.
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        Objects.requireNonNull(name);
                        if (!name.equals("filename")) {
                            if (!name.equals("contents")) {
                                reader.skipValue();
                                continue;
                            }
                            // The contents arrive as Base64 text and are stored as the decoded
                            // bytes.
                            contents = Base64.decode(reader.nextString(), 2);
                            Objects.requireNonNull(contents, "Null contents");
                            continue;
                        }
                        filename = reader.nextString();
                        Objects.requireNonNull(filename, "Null filename");
                    }
                    reader.endObject();
                    // Missing properties are checked only after the whole object is consumed, so
                    // one error lists all of them; with both absent the message reads "Missing
                    // required properties: filename contents".
                    if (filename == null) {
                        missing = " filename";
                    }
                    if (contents == null) {
                        missing = Strings.concat(missing, " contents");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                    }
                    // The third constructor argument is always null for entries read here.
                    return new FileEntry(filename, contents, null);
                }
            case 22:
                {
                    JsonEncoder encoder = ReportJsonParser.ENCODER;
                    reader.beginObject();
                    Long size = null;
                    String name = null;
                    String uuid = null;
                    while (reader.hasNext()) {
                        // Names are dispatched by string switch, and any name not listed is
                        // skipped by the default case.
                        switch (JsonNames.nextName(reader)) {
                            case "name":
                                {
                                    name = reader.nextString();
                                    Objects.requireNonNull(name, "Null name");
                                    continue;
                                }
                            case "size":
                                size = reader.nextLong();
                                continue;
                            case "uuid":
                                {
                                    // The uuid is Base64 text whose decoded bytes are read back as
                                    // a UTF-8 string.
                                    byte[] uuidBytes = Base64.decode(reader.nextString(), 2);
                                    uuid = new String(uuidBytes, CrashReport.UTF_8);
                                    continue;
                                }
                            case "baseAddress":
                                baseAddress = reader.nextLong();
                                continue;
                            default:
                                reader.skipValue();
                                continue;
                        }
                    }
                    reader.endObject();
                    // Only baseAddress, size and name are required, while uuid may stay null; an
                    // object holding just a name fails with "Missing required properties:
                    // baseAddress size".
                    if (baseAddress == null) {
                        missing = " baseAddress";
                    }
                    if (size == null) {
                        missing = Strings.concat(missing, " size");
                    }
                    if (name == null) {
                        missing = Strings.concat(missing, " name");
                    }
                    if (!missing.isEmpty()) {
                        throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
                    }
                    // The required fields are known to be non-null here, so the boxed longs can be
                    // passed on without a null check.
                    return new BinaryImage(baseAddress, size, name, uuid, null);
                }
            default:
                return ReportJsonParser.readDefault(reader);
        }
    }

    @Override
    public Object apply(Object input) {
        int mode = kind;
        // Always true and used only by kind 16 as the non-empty result.
        boolean nonEmpty = true;
        switch (mode) {
            case 0:
                {
                    Boolean flag = (Boolean) input;
                    ResultHolder.Entry entry = ResultHolder.DEFAULT;
                    return null;
                }
            case 13:
                {
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = SqliteStore.DEFAULT_ENCODING;
                    // Only the first row is looked at; an empty result set yields 0L rather than
                    // null.
                    return cursor.moveToNext() ? cursor.getLong(0) : 0L;
                }
            case 14:
                {
                    Throwable e = (Throwable) input;
                    PayloadEncoding encoding = SqliteStore.DEFAULT_ENCODING;
                    // Used as an error mapper for lock timeouts, so the caller gets a
                    // LockException with the original cause attached.
                    throw new LockException("Timed out while trying to acquire the lock.", e);
                }
            case 15:
                {
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = SqliteStore.DEFAULT_ENCODING;
                    // Reads column 1 as the backend name, column 2 as the priority value and
                    // column 3 as optional Base64 extras; column 0 is not read.
                    ArrayList list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        SendContext.Builder builder = SendContext.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // A null extras column stays null instead of becoming an empty array.
                        byte[] extras = string == null ? null : Base64.decode(string, 0);
                        // This assumes SendContext.builder() returns the SendContextImpl builder,
                        // because extras are set on its field directly before build.
                        SendContextImpl.Builder implBuilder = (SendContextImpl.Builder) builder;
                        implBuilder.extras = extras;
                        list.add(implBuilder.build());
                    }
                    return list;
                }
            case 16:
                {
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = SqliteStore.DEFAULT_ENCODING;
                    // Gives a Boolean that is true when the cursor's row count is above zero and
                    // false for zero.
                    return cursor.getCount() <= 0 ? false : nonEmpty;
                }
            case 17:
                {
                    Cursor cursor = (Cursor) input;
                    PayloadEncoding encoding = SqliteStore.DEFAULT_ENCODING;
                    ArrayList list = new ArrayList<>();
                    int totalLength = 0;
                    // Uses two passes: the first collects blobs and sums their lengths, and the
                    // second copies them in row order. Blobs of 3 and 5 bytes give an 8-byte array
                    // with the second blob starting at offset 3, and an empty cursor gives a
                    // zero-length array.
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        totalLength += blob.length;
                    }
                    byte[] joined = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] chunk = (byte[]) list.get(index);
                        System.arraycopy(chunk, 0, joined, offset, chunk.length);
                        offset += chunk.length;
                    }
                    return joined;
                }
            case 24:
                {
                    CrashReport report = (CrashReport) input;
                    // The encoder's string output is turned into UTF-8 bytes.
                    return ReportSerializer.ENCODER.encode(report).getBytes(Charset.forName("UTF-8"));
                }
            case 25:
                {
                    Cursor cursor = (Cursor) input;
                    int schemaVersion = SessionStore.SCHEMA_VERSION;
                    // The caller must already have placed the cursor on a row, because this branch
                    // reads column 0 without moving the cursor.
                    return cursor.getLong(0);
                }
            case 26:
                // Same as kind 25: the long in column 0 of the current row, with no cursor
                // movement.
                return ((Cursor) input).getLong(0);
            default:
                {
                    // True only for the where-to and fentetix flows, unless suppressed by config
                    FlowState state = (FlowState) input;
                    // Handles kind 27 and every other unlisted kind; the suppression flag is
                    // checked first, so it overrides any flow state.
                    return FeatureConfig.INSTANCE.isSuppressed() ? Boolean.FALSE
                            : Boolean.valueOf(ArraysExt.contains(new FlowState[]{FlowState.WhereTo, FlowState.FentetixSelect}, state));
                }
        }
    }

    @Override
    public String extract(Object input) {
        int mode = kind;
        String empty = "";
        switch (mode) {
            case 18:
                {
                    ApplicationInfo applicationInfo = ((Context) input).getApplicationInfo();
                    // minSdkVersion is only read on API 24 and above; below that, or without
                    // application info, the result is an empty string.
                    return applicationInfo != null && Build.VERSION.SDK_INT >= 24
                            ? String.valueOf(applicationInfo.minSdkVersion) : empty;
                }
            default:
                {
                    // Handles kind 19 and any other kind except 18; a null installer package name
                    // gives an empty string.
                    Context context = (Context) input;
                    String installerPackageName = context.getPackageManager()
                            .getInstallerPackageName(context.getPackageName());
                    return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : empty;
                }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        switch (kind) {
            // Nothing happens when disabled or when logging is off, so the report features stay
            // unregistered in those cases.
            case 2:
                {
                    SdkSettings settings = SdkSettings.INSTANCE;
                    if (enabled && SdkSettings.isLoggingEnabled()) {
                        FeatureGate gate = FeatureGate.INSTANCE;
                        FeatureGate.checkFeature(FeatureGate.Feature.CrashReport, CRASH_REPORT_CALLBACK);
                        FeatureGate.checkFeature(FeatureGate.Feature.ErrorReport, ReportDispatcher.ERROR_REPORT_CALLBACK);
                        FeatureGate.checkFeature(FeatureGate.Feature.AnrReport, ANR_REPORT_CALLBACK);
                    }
                    return;
                }
            case 3:
                {
                    SdkSettings settings = SdkSettings.INSTANCE;
                    // Only a true value has an effect, and false leaves an earlier true in place.
                    if (enabled) {
                        SdkSettings.prefetchingEnabled = true;
                    }
                    return;
                }
            case 4:
                {
                    SdkSettings settings = SdkSettings.INSTANCE;
                    if (enabled) {
                        SdkSettings.appSwitchBypassEnabled = true;
                    }
                    return;
                }
            case 6:
                // The static flag is set before start is called, so a failing start still leaves
                // the manager marked enabled. CrashShield skips the whole step if this class was
                // disabled earlier and routes any throwable to its handler.
                if (enabled) {
                    RestrictionManager manager = RestrictionManager.INSTANCE;
                    if (!CrashShield.isDisabled(RestrictionManager.class)) {
                        try {
                            RestrictionManager.enabled = true;
                            manager.start();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, RestrictionManager.class);
                        }
                    }
                }
                return;
            case 7:
                if (enabled) {
                    DeactivationManager manager = DeactivationManager.INSTANCE;
                    if (!CrashShield.isDisabled(DeactivationManager.class)) {
                        try {
                            DeactivationManager.enabled = true;
                            manager.start();
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(e, DeactivationManager.class);
                        }
                    }
                }
                return;
            case 8:
                if (enabled) {
                    try {
                        // Lets the compiler accept the JSONException handler below
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback callback = SettingsCallback.INSTANCE;
                        Object sharedState = GraphCall.SHARED_STATE;
                        SdkSettings settings = SdkSettings.INSTANCE;
                        // Builds the path "<application id>/cloudbridge_settings", and
                        // SettingsCallback receives the GET response.
                        String path = Intrinsics.stringPlus(SdkSettings.getApplicationId(), "/cloudbridge_settings");
                        HttpVerb verb = HttpVerb.GET;
                        GraphCall request = new GraphCall(null, path, null, verb, callback, null, 32);
                        // The request is logged before it is executed, so the log shows it even if
                        // execution fails.
                        SdkLogger.LOGGER.log(LogBehavior.APP_EVENTS, "f6.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                                request);
                        request.execute();
                    } catch (JSONException e) {
                        SdkLogger.LOGGER.log(LogBehavior.APP_EVENTS, "f6.d",
                                " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                                androidx.navigation.fragment.a_2.b0(e));
                    }
                }
                return;
            case 9:
                {
                    ModelRegistry registry = ModelRegistry.INSTANCE;
                    // Unlike the other listeners, this branch also handles false, so disabling the
                    // feature turns the monitor off again.
                    if (enabled) {
                        EventMonitor monitor = EventMonitor.INSTANCE;
                        if (!CrashShield.isDisabled(EventMonitor.class)) {
                            try {
                                EventMonitor.ENABLED.set(true);
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(e, EventMonitor.class);
                            }
                        }
                    } else {
                        EventMonitor monitor = EventMonitor.INSTANCE;
                        if (!CrashShield.isDisabled(EventMonitor.class)) {
                            try {
                                EventMonitor.ENABLED.set(false);
                            } catch (Throwable e) {
                                CrashShield.handleThrowable(e, EventMonitor.class);
                            }
                        }
                    }
                    return;
                }
            case 10:
                if (enabled) {
                    CrashHandler.Reporter lock;
                    CrashHandler.Reporter reporter = lock = CrashHandler.REPORTER;
                    // Locking on the shared reporter stops two enable calls from both finding no
                    // handler and installing two.
                    synchronized (lock) {
                        SdkSettings settings = SdkSettings.INSTANCE;
                        // Pending crash reports are flushed only when logging is enabled, and this
                        // happens before the handler check.
                        if (SdkSettings.isLoggingEnabled()) {
                            reporter.flushReports();
                        }
                        // When a handler already exists nothing is replaced, so repeated enables
                        // keep the first handler.
                        if (CrashHandler.instance != null) {
                            CrashHandler.Reporter current = CrashHandler.REPORTER;
                            String tag = CrashHandler.TAG;
                        } else {
                            // Installs the crash handler in front of the existing default handler
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The previous default handler is passed into the new CrashHandler,
                            // which is both stored in the static field and installed in the same
                            // step.
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(defaultUncaughtExceptionHandler,
                                    null));
                        }
                    }
                    FeatureGate gate = FeatureGate.INSTANCE;
                    // Crash shield reports are uploaded only if that feature is on, and only when
                    // logging is enabled and SdkUtils.isRestricted() returns false.
                    if (FeatureGate.isEnabled(FeatureGate.Feature.CrashShield)) {
                        ShieldState.enabled = true;
                        if (SdkSettings.isLoggingEnabled() && !SdkUtils.isRestricted()) {
                            File directory = InstrumentFiles.getReportDirectory();
                            File[] files;
                            // A missing directory or a failed listing becomes an empty array, so
                            // the loop below simply does nothing.
                            if (directory == null || (files = directory.listFiles(ReportFileFilter.CRASH_SHIELD)) == null) {
                                files = new File[0];
                            }
                            ArrayList<GraphCall> list = new ArrayList<>();
                            int length = files.length;
                            int index = 0;
                            while (index < length) {
                                File reportFile = files[index];
                                index++;
                                InstrumentData data = InstrumentData.Loader.load(reportFile);
                                // Report files that do not load as valid data are skipped without
                                // a request.
                                if (data.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", data.toString());
                                        GraphCall.Factory factory = GraphCall.FACTORY;
                                        Object[] formatArgs = new Object[1];
                                        SdkSettings sdkSettings = SdkSettings.INSTANCE;
                                        formatArgs[0] = SdkSettings.getApplicationId();
                                        // Each valid report becomes a POST to "<application
                                        // id>/instruments" whose body carries the report text
                                        // under the key crash_shield.
                                        String path = String.format("%s/instruments", Arrays.copyOf(formatArgs, 1));
                                        Intrinsics.checkNotNullExpressionValue(path, "java.lang.String.format(format, *args)");
                                        list.add(factory.newPostRequest(null, path, object, new InstrumentCallback(data, 1)));
                                    } catch (JSONException e) {}
                                }
                            }
                            // The batch is sent only when at least one request was built, and all
                            // requests go in one batch.
                            if (!list.isEmpty()) {
                                GraphBatch batch = new GraphBatch(list);
                                GraphCall.FACTORY.executeBatch(batch);
                            }
                        }
                        CrashShield shield = CrashShield.INSTANCE;
                        // CrashShield is switched on after the upload step, whether or not any
                        // reports were found.
                        CrashShield.enabled = true;
                    }
                    FeatureGate threadGate = FeatureGate.INSTANCE;
                    // The result of this feature check is not used, so the call has no effect
                    // beyond its own side effects.
                    FeatureGate.isEnabled(FeatureGate.Feature.ThreadCheck);
                }
                return;
            default:
                // Reached by kind 11 and by every kind without its own case, such as 5 and 12.
                if (enabled) {
                    AnrMonitor monitor = AnrMonitor.INSTANCE;
                    Class<AnrMonitor> monitorClass = AnrMonitor.class;
                    // Locking on the monitor class together with the STARTED flag makes sure ANR
                    // monitoring starts at most once per process.
                    synchronized (monitorClass) {
                        // The labeled blocks replace nested try statements: leaving "done" ends
                        // the branch normally, and leaving "failed" passes the caught throwable to
                        // the handler after the block.
                        done: {
                            if (!CrashShield.isDisabled(monitorClass)) {
                                Throwable e;
                                failed: {
                                    try {
                                        if (AnrMonitor.STARTED.getAndSet(true)) {
                                            break done;
                                        }
                                        SdkSettings settings = SdkSettings.INSTANCE;
                                        // Saved ANR reports are sent before detection starts, and
                                        // only when logging is enabled.
                                        if (SdkSettings.isLoggingEnabled()) {
                                            AnrMonitor.sendReports();
                                        }
                                        AnrDetector detector = AnrDetector.INSTANCE;
                                        if (CrashShield.isDisabled(AnrDetector.class)) {
                                            break done;
                                        }
                                    } catch (Throwable caught) {
                                        e = caught;
                                        break failed;
                                    }
                                    try {
                                        // Runs the detector's check task at once and then every
                                        // 500 milliseconds.
                                        AnrDetector.SCHEDULER.scheduleAtFixedRate(AnrDetector.CHECK_TASK, 0L, 500, TimeUnit.MILLISECONDS);
                                        break done;
                                    } catch (Throwable caught) {
                                        try {
                                            // A scheduling failure is first reported against
                                            // AnrDetector; only if that handler itself throws does
                                            // the throwable reach the monitor's handler below.
                                            CrashShield.handleThrowable(caught, AnrDetector.class);
                                            break done;
                                        } catch (Throwable rethrown) {
                                            e = rethrown;
                                        }
                                    }
                                }
                                CrashShield.handleThrowable(e, monitorClass);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public void onComplete(PendingTask it) {
        // Both checks only throw on null and have no other effect; the second one checks a
        // constant.
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullParameter(ToastDuration.Long, "length");
    }

    /**
     * Failures are deliberately dropped, so callers that pass this instance get no error
     * reporting.
     */
    @Override
    public void onFailure(Exception e) {}
}
