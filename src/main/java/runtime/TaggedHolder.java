/*
 * One class that serves many unrelated roles, selected by the kind each constructor sets:
 * per-thread value storage, a fixed-size coded byte writer, keyset storage in preferences, hybrid
 * decryption and public-key export, JSON body conversion, flag lookup, cached settings lookup,
 * task-completion cleanup, campaign parameter extraction from link data and Reed-Solomon check
 * symbols. Each role keeps its state in the untyped fields primary and secondary, and each method
 * casts them to the types its constructor stored. Only handleResult and provide switch on kind, so
 * calling another method on an instance built for a different role can fail with
 * ClassCastException.
 */
package runtime;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import client.ClientConfig;
import client.ContextClient;
import client.ContextModule;

import app.collections.LongObjectMap;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;

import converters.BodyConverter;

import com.google.crypto.tink.hybrid.HybridConfig;
import crypto.HybridDecrypter;
import com.google.crypto.tink.KeyTemplates;
import crypto.KeysetStore;
import crypto.KeysetStoreBuilder;
import crypto.StreamKeysetWriter;

import data.DataBuffer;

import defaults.Continuations;
import defaults.EmptyValues;

import encoding.ArrayByteSequence;
import encoding.ByteSequence;
import encoding.CodedWriter;
import encoding.ConstructorTag;

import flags.ContentChangeObserver;
import flags.FlagDefinition;
import flags.FlagReader;
import flags.FlagSource;

import kotlin.jvm.functions.Function0;

import gservices.GservicesCache;
import gservices.GservicesLoader;
import gservices.ValueSupplier;

import http.HttpBody;

import inject.InstanceProvider;

import app.instanceid.TokenRequestCache;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import keys.KeyHandle;

import links.LinkData;

import listeners.ListenerRegistry;

import app.measurement.SessionHost;

import reedsolomon.GaloisField;
import reedsolomon.GaloisPoly;

import requests.RequestDeduplicator;

import rpc.ContextStore;

import schema.SchemaRegistry;
import schema.SchemaSource;

import scopes.ScopeMap;

import stream.JsonTokenReader;
import stream.JsonTokenType;

import tasks.CompleteListener;
import com.google.android.gms.tasks.Task;
import tasks.TaskCompletion;
import tasks.TaskContinuation;

import tracking.Tracker;

public class TaggedHolder implements CompleteListener, FlagReader, ValueSupplier, InstanceProvider, TaskContinuation, BodyConverter {
    // Selects which of the shared interface methods' behaviours this instance takes
    public int kind;
    /**
     * Cached keyset-role holder; getInstance replaces it whenever a different name is requested.
     */
    public static TaggedHolder instance;
    /**
     * Role-specific state, such as the AtomicReference of kind 0, the CodedWriter of kind 7 or the
     * key name of kind 14.
     */
    public Object primary;
    /**
     * Second role-specific slot, such as the lock object of kind 0, the output byte array of kind
     * 7 or the KeysetStore of kind 14.
     */
    public Object secondary;

    /**
     * Kind 0: per-thread values live in a LongObjectMap held by an AtomicReference so
     * getThreadValue can read it without locking, while the plain object in secondary is the lock
     * that setThreadValue takes.
     */
    public TaggedHolder() {
        this.kind = 0;
        this.primary = new AtomicReference<>(EmptyValues.LONG_OBJECT_MAP);
        this.secondary = new Object();
    }

    /**
     * Kind 2: the set is backed by an IdentityHashMap, so membership compares references with ==
     * rather than equals.
     */
    public TaggedHolder(Tracker tracker) {
        this.kind = 2;
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = tracker;
    }

    /**
     * The tag only selects this overload; the result is the same as TaggedHolder(size).
     */
    public TaggedHolder(int size, ConstructorTag tag) {
        this(size);
    }

    /**
     * Kind 7: the CodedWriter writes into a buffer of exactly size bytes, and build later returns
     * that buffer once it is full.
     */
    public TaggedHolder(int size) {
        this.kind = 7;
        byte[] buffer = new byte[size];
        this.secondary = buffer;
        Logger logger = CodedWriter.logger;
        this.primary = new CodedWriter.ArrayWriter(buffer, size);
    }

    /**
     * Kind 13: reads from the named preference file, or from the default preferences when no file
     * name is given. prefKey names the entry that readKeyset looks up.
     */
    public TaggedHolder(Context context, String prefKey, String prefFileName) {
        this.kind = 13;
        this.secondary = prefKey;
        // Only the application context is used to open preferences, so the holder does not
        // reference the caller's possibly short-lived context.
        Context applicationContext = context.getApplicationContext();
        if (prefFileName == null) {
            this.primary = PreferenceManager.getDefaultSharedPreferences(applicationContext);
        } else {
            this.primary = applicationContext.getSharedPreferences(prefFileName, 0);
        }
    }

    /**
     * Kind 14: builds a hybrid-encryption keyset kept in shared preferences, with a master key in
     * the Android keystore, both named after name. Any GeneralSecurityException or IOException
     * leaves secondary null, and decrypt and getPublicKey then return null.
     */
    public TaggedHolder(Context context, String name, boolean create) {
        this.kind = 14;
        this.primary = name;
        KeysetStore keysetStore;
        try {
            // Hybrid key types must be registered before a keyset using the hybrid template can be
            // created or loaded.
            HybridConfig.register();
            KeysetStoreBuilder builder = new KeysetStoreBuilder();
            builder.withSharedPreferences(context, "GenericIdpKeyset", String.format("com.google.firebase.auth.api.crypto.%s", name));
            builder.withKeyTemplate(KeyTemplates.HYBRID);
            String keyUri = String.format("android-keystore://firebear_master_key_id.%s", name);
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            builder.masterKeyUri = keyUri;
            keysetStore = builder.build();
        } catch (GeneralSecurityException | IOException e) {
            String valueOf = String.valueOf(e.getMessage());
            if (valueOf.length() != 0) {
                "Exception encountered during crypto setup:\n".concat(valueOf);
            }
            keysetStore = null;
        }
        this.secondary = keysetStore;
    }

    public TaggedHolder(ScopeMap scopeMap, Function0 function0) {
        this.kind = 1;
        this.primary = scopeMap;
        this.secondary = function0;
    }

    /**
     * Generic constructor for roles whose state needs no setup, such as kinds 3 and 18 in
     * handleResult and kind 5 in provide.
     */
    public TaggedHolder(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the generic constructor except that the parameter order is secondary then primary;
     * the marker argument only picks the overload.
     */
    public TaggedHolder(Object secondary, Object primary, int kind, android.support.v4.media.a_2 marker) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 6: keeps the schema source with a fresh DataBuffer and initialises SchemaRegistry when
     * constructed.
     */
    public TaggedHolder(SchemaSource source, int unusedFlags) {
        this.kind = 6;
        this.secondary = new DataBuffer();
        this.primary = source;
        SchemaRegistry.initialize();
    }

    /**
     * Kind 15: copies medium, source and campaign from the scionData then _cmp bundles of the
     * link's extensions into a bundle keyed utm_medium, utm_source and utm_campaign.
     */
    public TaggedHolder(LinkData linkData) {
        this.kind = 15;
        this.primary = linkData;
        Bundle utmParams = new Bundle();
        // Any missing level leaves the bundle empty instead of failing, and null or empty strings
        // are not copied.
        if (linkData.getExtensions() != null) {
            Bundle bundle = linkData.getExtensions().getBundle("scionData");
            if (bundle != null) {
                Bundle bundle2 = bundle.getBundle("_cmp");
                if (bundle2 != null) {
                    String string = bundle2.getString("medium");
                    if (!TextUtils.isEmpty(string)) {
                        utmParams.putString("utm_medium", string);
                    }
                    String string2 = bundle2.getString("source");
                    if (!TextUtils.isEmpty(string2)) {
                        utmParams.putString("utm_source", string2);
                    }
                    String string3 = bundle2.getString("campaign");
                    if (!TextUtils.isEmpty(string3)) {
                        utmParams.putString("utm_campaign", string3);
                    }
                }
            }
        }
        this.secondary = utmParams;
    }

    /**
     * Kind 9 holds only the session host; primary stays null.
     */
    public TaggedHolder(SessionHost sessionHost) {
        this.kind = 9;
        this.secondary = sessionHost;
    }

    /**
     * Kind 20: the generator cache starts with the constant polynomial {1}, the degree-0
     * generator, so generatorPolynomial always has a last entry to extend.
     */
    public TaggedHolder(GaloisField galoisField) {
        this.kind = 20;
        this.primary = galoisField;
        ArrayList arrayList = new ArrayList();
        this.secondary = arrayList;
        arrayList.add(new GaloisPoly(galoisField, new int[]{1}));
    }

    /**
     * Reuses the cached holder only when its name matches, testing reference equality first so
     * that two nulls match and then equals. Any other name builds and caches a new keyset holder,
     * so alternating between two names rebuilds the keyset on every call.
     */
    public static TaggedHolder getInstance(Context context, String name) {
        TaggedHolder holder = instance;
        if (holder != null) {
            String current = (String) holder.primary;
            if (current == name || current != null && current.equals(name)) {
                return instance;
            }
        }
        instance = new TaggedHolder(context, name, true);
        return instance;
    }

    /**
     * Reads one value from an HTTP body with the TypeAdapter in secondary, copying the leniency
     * setting gson.k from the Gson in primary. The body is closed whether reading succeeds or
     * throws.
     */
    @Override
    public Object fromJson(Object obj) throws IOException {
        HttpBody body = (HttpBody) obj;
        Gson gson = (Gson) this.primary;
        Reader reader = body.reader;
        // The decoding reader is created once and stored on the body, so later reads of the same
        // body reuse it.
        if (reader == null) {
            reader = new HttpBody.DecodingReader(body.source(), body.charset());
            body.reader = reader;
        }
        Objects.requireNonNull(gson);
        JsonTokenReader jsonReader = new JsonTokenReader(reader);
        jsonReader.lenient = gson.k;
        try {
            Object result = ((TypeAdapter) this.secondary).read(jsonReader);
            // Anything left after the value, such as a second document, makes the call fail
            // instead of being ignored.
            if (jsonReader.peek() == JsonTokenType.END_DOCUMENT) {
                return result;
            }
            throw new JsonIOException("JSON document was not fully consumed.");
        } finally {
            body.close();
        }
    }

    /**
     * Returns the generator polynomial of the given degree: the product, for i from 0 to degree -
     * 1, of the two-coefficient polynomial {1, expTable[i + generatorBase]}. Results are memoised
     * in secondary by degree, and a larger request builds each missing degree in turn from the
     * last cached one. For example, with only degree 0 cached, degree 2 multiplies {1} by {1,
     * expTable[base]}, caches that, then multiplies by {1, expTable[base + 1]}.
     */
    public GaloisPoly generatorPolynomial(int degree) {
        if (degree >= ((List) this.secondary).size()) {
            GaloisPoly galoisPoly = (GaloisPoly) ((List) this.secondary).get(((List) this.secondary).size() - 1);
            for (int size = ((List) this.secondary).size(); size <= degree; size++) {
                GaloisField galoisField = (GaloisField) this.primary;
                GaloisPoly factor = new GaloisPoly(galoisField, new int[]{1, galoisField.expTable[(size - 1) + galoisField.generatorBase]});
                if (!galoisPoly.field.equals(galoisField)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (!galoisPoly.isZero() && !factor.isZero()) {
                    int[] left = galoisPoly.coefficients;
                    int leftLength = left.length;
                    int[] right = factor.coefficients;
                    int rightLength = right.length;
                    int[] product = new int[leftLength + rightLength - 1];
                    // Schoolbook multiplication: each pair of coefficients is multiplied in the
                    // field and the products for each output position are combined with XOR, which
                    // serves as field addition here.
                    for (int j = 0; j < leftLength; j++) {
                        int leftCoefficient = left[j];
                        for (int k = 0; k < rightLength; k++) {
                            int index = j + k;
                            int current = product[index];
                            product[index] = galoisPoly.field.multiply(leftCoefficient, right[k]) ^ current;
                        }
                    }
                    galoisPoly = new GaloisPoly(galoisPoly.field, product);
                } else {
                    // A zero running product or a zero factor makes the next entry the field's
                    // zero polynomial.
                    galoisPoly = galoisPoly.field.zero;
                }
                ((List) this.secondary).add(galoisPoly);
            }
        }
        // Degrees below the cache size come straight from the list; a negative degree throws from
        // List.get.
        return (GaloisPoly) ((List) this.secondary).get(degree);
    }

    /**
     * Overwrites the last ecBytes entries of codewords in place with check symbols computed from
     * the entries before them. The data is shifted up by ecBytes places with multiplyByMonomial
     * and divided by the generator of degree ecBytes, and the remainder is the check block. A zero
     * ecBytes or no data entries throws IllegalArgumentException.
     */
    public void encodeErrorCorrection(int[] codewords, int ecBytes) {
        if (ecBytes != 0) {
            // With 10 codewords and ecBytes 4, the first 6 entries are data and the last 4 receive
            // the check symbols.
            int dataBytes = codewords.length - ecBytes;
            if (dataBytes > 0) {
                GaloisPoly generator = generatorPolynomial(ecBytes);
                int[] dataCoefficients = new int[dataBytes];
                System.arraycopy(codewords, 0, dataCoefficients, 0, dataBytes);
                GaloisPoly galoisPoly = new GaloisPoly((GaloisField) this.primary, dataCoefficients).multiplyByMonomial(ecBytes, 1);
                // Long division by the generator; the remainder holds the check symbols
                if (!galoisPoly.field.equals(generator.field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                if (generator.isZero()) {
                    throw new IllegalArgumentException("Divide by 0");
                }
                GaloisPoly quotient = galoisPoly.field.zero;
                int leadingCoefficient = generator.getCoefficient(generator.getDegree());
                GaloisField field = galoisPoly.field;
                if (leadingCoefficient == 0) {
                    throw new ArithmeticException();
                }
                // For a leading coefficient c = α^L, its inverse is α^(size - 1 - L), because the
                // nonzero elements form a group of order size - 1; each division step then becomes
                // a multiplication by this value.
                int inverseLeading = field.expTable[field.size - field.logTable[leadingCoefficient] - 1];
                GaloisPoly remainder;
                GaloisPoly term;
                // Each pass cancels the remainder's leading term by subtracting the generator
                // scaled and shifted to match it. The degree drops until it is below the
                // generator's or the remainder is zero.
                for (remainder = galoisPoly; remainder.getDegree() >= generator.getDegree() && !remainder.isZero(); remainder = remainder.addOrSubtract(term)) {
                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                    int scale = galoisPoly.field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                    term = generator.multiplyByMonomial(degreeDifference, scale);
                    GaloisField termField = galoisPoly.field;
                    if (degreeDifference < 0) {
                        throw new IllegalArgumentException();
                    }
                    GaloisPoly monomial;
                    if (scale == 0) {
                        monomial = termField.zero;
                    } else {
                        // The monomial scale·x^degreeDifference is stored as scale followed by
                        // degreeDifference zeros.
                        int[] monomialCoefficients = new int[degreeDifference + 1];
                        monomialCoefficients[0] = scale;
                        monomial = new GaloisPoly(termField, monomialCoefficients);
                    }
                    quotient = quotient.addOrSubtract(monomial);
                }
                GaloisPoly[] divide = {quotient, remainder};
                int[] checkCoefficients = divide[1].coefficients;
                // The remainder has fewer than ecBytes coefficients when its top terms are zero,
                // so zeros pad the front and the check symbols stay right-aligned. For example, a
                // 3-coefficient remainder with ecBytes 4 writes one 0 and then the three
                // coefficients.
                int padding = ecBytes - checkCoefficients.length;
                for (int j = 0; j < padding; j++) {
                    codewords[dataBytes + j] = 0;
                }
                System.arraycopy(checkCoefficients, 0, codewords, dataBytes + padding, checkCoefficients.length);
                return;
            }
            throw new IllegalArgumentException("No data bytes provided");
        }
        throw new IllegalArgumentException("No error correction bytes");
    }

    /**
     * Looks up the calling thread's id in the current map without locking; a thread that never
     * stored a value gets null.
     */
    public Object getThreadValue() {
        LongObjectMap map = (LongObjectMap) ((AtomicReference) this.primary).get();
        int indexOfKey = map.indexOfKey(Thread.currentThread().getId());
        return indexOfKey >= 0 ? map.values[indexOfKey] : null;
    }

    /**
     * Looks up a flag by name in the source's map. The map is cached on the source after the first
     * load, unless the debug caching switch is set, in which case each call loads it again.
     */
    @Override
    public Object getFlagValue() {
        FlagDefinition flagDefinition = (FlagDefinition) this.primary;
        FlagSource flagSource = (FlagSource) this.secondary;
        Map<String, String> map;
        if (FlagDefinition.isSet("gms:phenotype:phenotype_flag:debug_disable_caching")) {
            map = flagSource.load();
        } else {
            map = flagSource.cache;
        }
        // Double-checked load: the cache is read again under the source's lock, so concurrent
        // first callers store one loaded map.
        if (map == null) {
            synchronized (flagSource.lock) {
                map = flagSource.cache;
                if (map == null) {
                    map = flagSource.load();
                    flagSource.cache = map;
                }
            }
        }
        // A source that yields no map makes every flag read as null instead of throwing.
        if (map == null) {
            map = Collections.emptyMap();
        }
        return map.get(flagDefinition.name);
    }

    /**
     * Writers are serialised on the lock in secondary. An existing entry for this thread is
     * overwritten in place; otherwise the map returned by put is published through the
     * AtomicReference, where readers pick it up.
     */
    public void setThreadValue(Object value) {
        long id = Thread.currentThread().getId();
        synchronized (this.secondary) {
            boolean replaced = false;
            LongObjectMap longObjectMap = (LongObjectMap) ((AtomicReference) this.primary).get();
            int indexOfKey = longObjectMap.indexOfKey(id);
            if (indexOfKey >= 0) {
                longObjectMap.values[indexOfKey] = value;
                replaced = true;
            }
            if (!replaced) {
                ((AtomicReference) this.primary).set(longObjectMap.put(id, value));
            }
        }
    }

    /**
     * Removes the completion listener in secondary from the registry while holding the registry's
     * lock, so the removal does not interleave with other changes to the list made under that
     * lock.
     */
    @Override
    public void removeListener(Task task) {
        ListenerRegistry registry = (ListenerRegistry) this.primary;
        TaskCompletion taskCompletion = (TaskCompletion) this.secondary;
        synchronized (registry.lock) {
            registry.listeners.remove(taskCompletion);
        }
    }

    /**
     * Returns the buffer only when the writer has filled it exactly; any space left over throws
     * instead of returning unwritten trailing bytes.
     */
    public ByteSequence build() {
        if (((CodedWriter) this.primary).spaceLeft() != 0) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
        return new ArrayByteSequence((byte[]) this.secondary);
    }

    /**
     * Base64-decodes the input, decrypts it with the hybrid primitive from the current key handle
     * and returns the plaintext decoded as UTF-8. A missing keyset, a GeneralSecurityException or
     * an unsupported encoding gives null.
     */
    public String decrypt(String encoded) {
        KeysetStore keysetStore = (KeysetStore) this.secondary;
        if (keysetStore != null) {
            try {
                synchronized (keysetStore) {
                    KeysetStore store = (KeysetStore) this.secondary;
                    KeyHandle handle;
                    synchronized (store) {
                        handle = store.manager.getHandle();
                    }
                    HybridDecrypter decrypter = (HybridDecrypter) handle.getPrimitive(HybridDecrypter.class);
                    return new String(decrypter.decrypt(Base64.decode(encoded, 8), null), "UTF-8");
                }
            } catch (GeneralSecurityException | UnsupportedEncodingException e) {
                String valueOf = String.valueOf(e.getMessage());
                if (valueOf.length() != 0) {
                    "Exception encountered while decrypting bytes:\n".concat(valueOf);
                    return null;
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Completion step whose action depends on kind; every branch returns a task for the caller to
     * continue with.
     */
    @Override
    public Object handleResult(Task task) {
        // Kind 3: after a successful task whose bundle result has the messenger key, the request
        // bundle is sent again through the context store and that new task is returned; any other
        // outcome passes the original task through. Kind 18 and every other kind drop their entry
        // from the owner's pending map under the owner's lock and return the task unchanged.
        switch (this.kind) {
            case 3:
                ContextStore contextStore = (ContextStore) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                Objects.requireNonNull(contextStore);
                if (task.isSuccessful()) {
                    Bundle result = (Bundle) task.getResult();
                    if (result != null && result.containsKey("google.messenger")) {
                        // Runnable::run makes the continuation run directly on the thread that
                        // completes the task.
                        task = contextStore.sendRequest(bundle).continueOnSuccess(Runnable::run, Continuations.ON_SUCCESS);
                    }
                }
                return task;
            case 18:
                TokenRequestCache tokenRequestCache = (TokenRequestCache) this.primary;
                Pair pair = (Pair) this.secondary;
                synchronized (tokenRequestCache) {
                    tokenRequestCache.pendingTokenRequests.remove(pair);
                }
                return task;
            default:
                RequestDeduplicator deduplicator = (RequestDeduplicator) this.primary;
                String requestKey = (String) this.secondary;
                synchronized (deduplicator) {
                    deduplicator.pendingRequests.remove(requestKey);
                }
                return task;
        }
    }

    /**
     * Writes the public half of the current keyset, without secret material, and returns it
     * Base64-encoded. Returns null when no keyset was set up or when writing throws.
     */
    public String getPublicKey() {
        if (((KeysetStore) this.secondary) == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        StreamKeysetWriter writer = new StreamKeysetWriter(byteArrayOutputStream, 1);
        try {
            synchronized ((KeysetStore) this.secondary) {
                KeysetStore store = (KeysetStore) this.secondary;
                KeyHandle handle;
                synchronized (store) {
                    handle = store.manager.getHandle();
                }
                handle.getPublicHandle().writeWithoutSecrets(writer);
            }
        } catch (GeneralSecurityException | IOException e) {
            String valueOf = String.valueOf(e.getMessage());
            if (valueOf.length() != 0) {
                "Exception encountered when attempting to get Public Key:\n".concat(valueOf);
                return null;
            }
            return null;
        }
        return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 8);
    }

    @Override
    public Object provide() {
        // Kind 5 looks up a settings value by key through a process-wide cache; any other kind
        // builds a ContextClient from the context in primary and the config from the provider in
        // secondary.
        switch (this.kind) {
            case 5: {
                GservicesLoader loader = (GservicesLoader) this.primary;
                String key = (String) this.secondary;
                ContentResolver contentResolver = loader.context.getContentResolver();
                Object versionToken;
                String value;
                synchronized (GservicesCache.class) {
                    // First use creates the value map and token and registers a content observer.
                    // Later uses clear every cached map and start a new token when invalidated was
                    // set, and getAndSet also resets the flag, so one invalidation clears the maps
                    // once.
                    if (GservicesCache.values == null) {
                        GservicesCache.invalidated.set(false);
                        GservicesCache.values = new HashMap<>();
                        GservicesCache.versionToken = new Object();
                        contentResolver.registerContentObserver(GservicesCache.CONTENT_URI, true, new ContentChangeObserver(1));
                    } else if (GservicesCache.invalidated.getAndSet(false)) {
                        GservicesCache.values.clear();
                        GservicesCache.booleanValues.clear();
                        GservicesCache.intValues.clear();
                        GservicesCache.longValues.clear();
                        GservicesCache.floatValues.clear();
                        GservicesCache.versionToken = new Object();
                    }
                    // The token is captured under the lock and handed to putIfCurrent after the
                    // query, tying the stored result to the version that was current before the
                    // query ran.
                    versionToken = GservicesCache.versionToken;
                    value = null;
                    // A cached key returns immediately, including a cached null left by an earlier
                    // lookup that found no row.
                    if (GservicesCache.values.containsKey(key)) {
                        String cached = GservicesCache.values.get(key);
                        if (cached != null) {
                            value = cached;
                        }
                        return value;
                    }
                    int length = GservicesCache.prefixes.length;
                }
                // The query runs outside the lock, so other lookups can proceed during the
                // provider call; the key is passed as the selection argument. A null cursor
                // returns null without caching anything.
                Cursor query = contentResolver.query(GservicesCache.CONTENT_URI, null, null, new String[]{key}, null);
                if (query != null) {
                    try {
                        // An empty cursor caches null for the key; otherwise column 1 supplies the
                        // value that is cached and returned.
                        if (!query.moveToFirst()) {
                            GservicesCache.putIfCurrent(versionToken, key, null);
                        } else {
                            String string = query.getString(1);
                            if (string != null && string.equals(null)) {
                                string = null;
                            }
                            GservicesCache.putIfCurrent(versionToken, key, string);
                            if (string != null) {
                                value = string;
                            }
                        }
                    } finally {
                        query.close();
                    }
                }
                return value;
            }
            default:
                return new ContextClient(((ContextModule) ((InstanceProvider) this.primary)).getContext(), (ClientConfig) ((InstanceProvider) this.secondary).provide());
        }
    }

    /**
     * Returns the keyset bytes stored as a hex string under the preference key. A missing entry
     * throws FileNotFoundException, and a value that is not a string or not valid hex throws
     * CharConversionException; both messages name the key.
     */
    public byte[] readKeyset() throws CharConversionException, FileNotFoundException {
        try {
            String string = ((SharedPreferences) this.primary).getString((String) this.secondary, null);
            if (string != null) {
                return Hex.decode(string);
            }
            throw new FileNotFoundException(String.format("can't read keyset; the pref value %s does not exist", (String) this.secondary));
        } catch (ClassCastException | IllegalArgumentException e) {
            throw new CharConversionException(String.format("can't read keyset; the pref value %s is not a valid hex string", (String) this.secondary));
        }
    }
}
