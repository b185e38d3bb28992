package app.camera.control;

import a0.e0_2;

import aa.i_2;
import aa.j_2;

import ae.k_2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.Image;
import android.os.Handler;
import android.util.SparseArray;

import androidx.camera.view.l_2;

import app.payment.AuthProvider;
import app.payment.SignInCallback;

import c6.q0_2;
import c6.w_2;

import c9.ya_2;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import g6.g_2;

import h7.h_2;

import h9.c8_2;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import k7.q_2;

import r6.u_2;

import store.ActionDispatcher;

import app.camera.a1_2;

import vd.b0_2;
import vd.c0_2;
import vd.j0_2;
import vd.m0_2;
import vd.z_2;

import wd.n_2;

import xc.y_2;

import app.tasks.o0_2;
import app.tasks.p0_2;
import app.tasks.v_2;
import app.tasks.z0_2;

// Shared callback class; "kind" selects which captured callback runs.
public final class CallbackAdapter2 implements e0_2.b_2, c3.b_2.c_2, g_2.a_2, l6.g_2.a_2, s7.b_2.a_2, ee.a_2.a_3, h_2, k_2, aa.d_2 {
    /**
     * kind picks the branch in d, g, get and h; any unlisted value takes the default branch. first
     * and second must match the types that branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public void a() {
        u_2 settings = (u_2) this.first;
        String appId = (String) this.second;
        g6.b_2 manager = g6.b_2.a;
        if (!w6.a_2.b(g6.b_2.class)) {
            try {
                h1.c_2.h(appId, "$appId");
                boolean enabled = true;
                boolean featureOn = false;
                // g6.b_2.a.a(appId) runs only when settings is non-null with h set and q0_2.g.a()
                // is true. Throwables are handed to w6.a_2.a instead of propagating.
                if (settings == null || !settings.h) {
                    enabled = false;
                }
                w_2 sdk = w_2.a;
                q0_2 config = q0_2.a;
                if (!w6.a_2.b(q0_2.class)) {
                    try {
                        config.d();
                        featureOn = q0_2.g.a();
                    } catch (Throwable e) {
                        w6.a_2.a(e, q0_2.class);
                    }
                }
                if (enabled && featureOn) {
                    g6.b_2.a.a(appId);
                }
            } catch (Throwable e) {
                w6.a_2.a(e, g6.b_2.class);
            }
        }
    }

    @Override
    public void b(Exception exc) {
        j_2 taskCompletion = (j_2) this.first;
        y_2 result = (y_2) this.second;
        ad.a_2 defaults = dd.a_2.b;
        // A non-null exception fails the completion; otherwise it completes with result.
        if (exc != null) {
            taskCompletion.a(exc);
        } else {
            taskCompletion.a.v(result);
        }
    }

    @Override
    public void c(File file) {
        m6.c_2.b_2 slave = (m6.c_2.b_2) this.first;
        m6.b_2 source = (m6.b_2) this.second;
        h1.c_2.h(slave, "$slave");
        h1.c_2.h(file, "file");
        // Source and file are stored before slave.h runs, so the runnable sees both. A null
        // runnable is skipped.
        slave.g = source;
        slave.f = file;
        Runnable runnable = slave.h;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public Object d(c3.b_2.a_2 completer) {
        switch (this.kind) {
            case 1: {
                z.w_2 camera = (z.w_2) this.first;
                Context context = (Context) this.second;
                synchronized (z.w_2.m) {
                    // This runs while holding the z.w_2.m lock; callback is attached as a listener
                    // on initFuture.
                    d0.d_2 initFuture = d0.d_2.a(z.w_2.q).c(new a1_2(camera, context, 1), l_2.e());
                    v_2 callback = new v_2(completer, camera);
                    Executor executor = l_2.e();
                    d0.f_2.d_2 listener = new d0.f_2.d_2<>(initFuture, callback);
                    initFuture.f.e(listener, executor);
                    return "CameraX-initialize";
                }
            }
            default: {
                AtomicReference atomicReference = (AtomicReference) this.first;
                String str = (String) this.second;
                // The completer is stored so it can be completed later; for example, "sync"
                // returns the label "sync-status".
                atomicReference.set(completer);
                return str + "-status";
            }
        }
    }

    @Override
    public void e(ee.b_2 provider) {
        ee.a_2.a_3 firstListener = (ee.a_2.a_3) this.first;
        ee.a_2.a_3 secondListener = (ee.a_2.a_3) this.second;
        ee.a_2.a_3<Object> defaultListener = sc.w_2.c;
        // The provider goes to firstListener first and then to secondListener.
        firstListener.e(provider);
        secondListener.e(provider);
    }

    @Override
    public Object g() {
        switch (this.kind) {
            case 5: {
                q7.g_2 owner = (q7.g_2) this.first;
                q_2 context = (q_2) this.second;
                return owner.c.f0(context);
            }
            default: {
                q7.g_2 owner = (q7.g_2) this.first;
                Map counts = (Map) this.second;
                Objects.requireNonNull(owner);
                // Keys must be Strings and values Integers, or the casts throw. Each entry is
                // reported with INVALID_PAYLOD, and a null value throws NullPointerException on
                // unboxing.
                for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                    owner.i.c(((Integer) entry.getValue()).intValue(), o7.c_2.a_2.INVALID_PAYLOD,
                            (String) entry.getKey());
                }
                return null;
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 9: {
                vd.h_2 localStore = (vd.h_2) this.first;
                vd.l_2 collector = (vd.l_2) this.second;
                SparseArray<m0_2> activeTargets = localStore.i;
                // A threshold of -1 disables collection and falls through to the "disabled" log at
                // the end.
                if (collector.b.a != -1L) {
                    b0_2 persistence = ((z_2) collector.a).f;
                    SQLiteDatabase database = persistence.J;
                    p0_2 pageCountReader = p0_2.Y;
                    Cursor pageCountCursor = database.rawQuery("PRAGMA page_count", null);
                    Object pageCount;
                    try {
                        pageCount = pageCountCursor.moveToFirst() ? pageCountReader.apply(pageCountCursor) : null;
                    } catch (Throwable e) {
                        pageCountCursor.close();
                        throw e;
                    }
                    pageCountCursor.close();
                    long pageCountValue = (Long) pageCount;
                    SQLiteDatabase pageSizeDatabase = persistence.J;
                    o0_2 pageSizeReader = o0_2.X;
                    Cursor pageSizeCursor = pageSizeDatabase.rawQuery("PRAGMA page_size", null);
                    Object pageSize;
                    try {
                        pageSize = pageSizeCursor.moveToFirst() ? pageSizeReader.apply(pageSizeCursor) : null;
                    } catch (Throwable e) {
                        pageSizeCursor.close();
                        throw e;
                    }
                    pageSizeCursor.close();
                    // Cache size in bytes is the page size times the page count.
                    long cacheSize = (Long) pageSize * pageCountValue;
                    // Example: 4,096-byte pages times 1,000 pages is 4,096,000 bytes. Below the
                    // threshold, nothing is removed and the result reports zeros.
                    if (cacheSize < collector.b.a) {
                        String message = LogMessages.buildMessage("Garbage collection skipped; Cache size ", cacheSize,
                                " is lower than threshold ").append(collector.b.a).toString();
                        Object[] logArgs = new Object[0];
                        ae.j_2.b_2 logLevel = ae.j_2.a_5;
                        ae.j_2.a(ae.j_2.b_2.DEBUG, "LruGarbageCollector", message, logArgs);
                        return new vd.l_2.c_2(false, 0, 0, 0);
                    }
                    // These timestamps split the run into counting, determining the bound,
                    // removing targets and removing documents.
                    long startTime = System.currentTimeMillis();
                    Objects.requireNonNull(collector.b);
                    b0_2 countPersistence = ((z_2) collector.a).f;
                    long targetCount = countPersistence.C.f;
                    SQLiteDatabase countDatabase = countPersistence.J;
                    p0_2 countReader = p0_2.X;
                    // The cursor starts as null because rawQuery runs inside the try. A failing
                    // query leaves nothing to close.
                    Cursor countCursor = null;
                    Object orphanCount;
                    try {
                        countCursor = countDatabase.rawQuery("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)",
                                null);
                        orphanCount = countCursor.moveToFirst() ? countReader.apply(countCursor) : null;
                    } catch (Throwable e) {
                        if (countCursor != null) {
                            countCursor.close();
                        }
                        throw e;
                    }
                    countCursor.close();
                    // Collect ten percent of the sequence numbers, capped at 1000.
                    int toCollect = (int) (10 / 100.0F * ((Long) orphanCount + targetCount));
                    Objects.requireNonNull(collector.b);
                    // Example: 12,000 orphaned documents plus 3,000 targets give 1,500, which is
                    // cut to 1,000 here. The product is truncated to an int, so 15 in total gives
                    // 1 and fewer than 10 gives 0.
                    if (toCollect > 1000) {
                        StringBuilder builder = android.support.v4.media.d_2.a("Capping sequence numbers to collect down to the maximum of ");
                        Objects.requireNonNull(collector.b);
                        String message = builder.append(1000).append(" from ").append(toCollect).toString();
                        Object[] logArgs = new Object[0];
                        ae.j_2.b_2 logLevel = ae.j_2.a_5;
                        ae.j_2.a(ae.j_2.b_2.DEBUG, "LruGarbageCollector", message, logArgs);
                        Objects.requireNonNull(collector.b);
                        toCollect = 1000;
                    }
                    long countedTime = System.currentTimeMillis();
                    long upperBound;
                    // When nothing is to be collected, the bound is -1. The target and document
                    // deletes below then only match sequence numbers of -1 or less.
                    if (toCollect == 0) {
                        upperBound = -1L;
                    } else {
                        vd.l_2.d_2 buffer = new vd.l_2.d_2(toCollect);
                        vd.j_2 delegate = collector.a;
                        vd.k_2 targetConsumer = new vd.k_2(buffer, 0);
                        j0_2 targetCache = ((z_2) delegate).f.C;
                        Cursor targetCursor = targetCache.a.J.rawQuery("SELECT target_proto FROM targets", null);
                        try {
                            while (targetCursor.moveToNext()) {
                                targetConsumer.accept(targetCache.j(targetCursor.getBlob(0)));
                            }
                        } catch (Throwable e) {
                            // A failure while closing is attached as suppressed, so the original
                            // exception is the one rethrown.
                            try {
                                targetCursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        targetCursor.close();
                        Cursor orphanCursor = ((z_2) collector.a).f.J
                                .rawQuery("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0",
                                null);
                        try {
                            while (orphanCursor.moveToNext()) {
                                buffer.a(orphanCursor.getLong(0));
                            }
                        } catch (Throwable e) {
                            try {
                                orphanCursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        orphanCursor.close();
                        // The bound is the head of the buffer, which was fed every target and
                        // every orphaned sequence number. Targets and documents at or below it are
                        // removed next.
                        upperBound = buffer.a.peek().longValue();
                    }
                    long determinedTime = System.currentTimeMillis();
                    j0_2 targetCache = ((z_2) collector.a).f.C;
                    int[] removedTargets = new int[1];
                    SQLiteDatabase targetDatabase = targetCache.a.J;
                    Object[] queryArgs = {upperBound};
                    Cursor targetIdCursor = targetDatabase.rawQueryWithFactory(new c0_2(queryArgs),
                            "SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?",
                            null, null);
                    try {
                        while (targetIdCursor.moveToNext()) {
                            int targetId = targetIdCursor.getInt(0);
                            // Only targets that are not active are removed.
                            if (activeTargets.get(targetId) == null) {
                                b0_2 documentsPersistence = targetCache.a;
                                Object[] documentArgs = {targetId};
                                // A target's document rows are deleted before its own row, and the
                                // cached count is decremented once per deleted target.
                                documentsPersistence.J.execSQL("DELETE FROM target_documents WHERE target_id = ?", documentArgs);
                                b0_2 targetsPersistence = targetCache.a;
                                Object[] targetArgs = {targetId};
                                targetsPersistence.J.execSQL("DELETE FROM targets WHERE target_id = ?", targetArgs);
                                targetCache.f -= 1L;
                                removedTargets[0]++;
                            }
                        }
                    } catch (Throwable e) {
                        try {
                            targetIdCursor.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    targetIdCursor.close();
                    targetCache.m();
                    int removedTargetCount = removedTargets[0];
                    long removedTargetsTime = System.currentTimeMillis();
                    z_2 referenceDelegate = (z_2) collector.a;
                    Objects.requireNonNull(referenceDelegate);
                    // This one-element array is shared with documentRemover; after the loop it
                    // holds the removed-document count.
                    int[] removedDocuments = new int[1];
                    int rowCount;
                    // Documents are removed in pages of 100 until a page comes back short.
                    for (boolean more = true; more; more = rowCount == 100) {
                        SQLiteDatabase documentDatabase = referenceDelegate.f.J;
                        Object[] pageArgs = {upperBound, 100};
                        c0_2 binder = new c0_2(pageArgs);
                        vd.y_2 documentRemover = new vd.y_2(referenceDelegate, removedDocuments, 0);
                        Cursor pathCursor = documentDatabase.rawQueryWithFactory(binder,
                                "select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?",
                                null, null);
                        // The count restarts for each page, and the loop ends once a page returns
                        // fewer than 100 paths. With 250 matching paths the pages hold 100, 100
                        // and 50. With exactly 200, a third query returns 0 rows and ends the
                        // loop.
                        rowCount = 0;
                        try {
                            while (pathCursor.moveToNext()) {
                                rowCount++;
                                documentRemover.accept(pathCursor);
                            }
                        } catch (Throwable e) {
                            try {
                                pathCursor.close();
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                            }
                            throw e;
                        }
                        pathCursor.close();
                    }
                    int removedDocumentCount = removedDocuments[0];
                    long endTime = System.currentTimeMillis();
                    // The timing summary is only assembled when ae.j_2.b() returns true.
                    if (ae.j_2.b()) {
                        StringBuilder builder = android.support.v4.media.d_2.a(b1.a1_2.c("LRU Garbage Collection:\n",
                                "\tCounted targets in ").append(countedTime - startTime)
                                .append("ms\n").toString());
                        Locale locale = Locale.ROOT;
                        StringBuilder determinedBuilder = android.support.v4.media.d_2.a(h1.b_2.a(locale,
                                "\tDetermined least recently used %d sequence numbers in %dms\n",
                                new Object[]{toCollect, determinedTime - countedTime}, builder));
                        StringBuilder targetsBuilder = android.support.v4.media.d_2.a(h1.b_2.a(locale,
                                "\tRemoved %d targets in %dms\n",
                                new Object[]{removedTargetCount, removedTargetsTime - determinedTime}, determinedBuilder));
                        StringBuilder documentsBuilder = android.support.v4.media.d_2.a(h1.b_2.a(locale,
                                "\tRemoved %d documents in %dms\n",
                                new Object[]{removedDocumentCount, endTime - removedTargetsTime}, targetsBuilder));
                        String summary = h1.b_2.a(locale, "Total Duration: %dms",
                                new Object[]{endTime - startTime}, documentsBuilder);
                        Object[] logArgs = new Object[0];
                        ae.j_2.a(ae.j_2.b_2.DEBUG, "LruGarbageCollector", summary, logArgs);
                    }
                    return new vd.l_2.c_2(true, toCollect, removedTargetCount, removedDocumentCount);
                }
                Object[] logArgs = new Object[0];
                ae.j_2.b_2 logLevel = ae.j_2.a_5;
                ae.j_2.a(ae.j_2.b_2.DEBUG, "LruGarbageCollector", "Garbage collection skipped; disabled", logArgs);
                return new vd.l_2.c_2(false, 0, 0, 0);
            }
            default: {
                vd.h_2 localStore = (vd.h_2) this.first;
                ya_2 batchResult = (ya_2) this.second;
                int localStoreConstant = vd.h_2.m;
                Objects.requireNonNull(localStore);
                xd.f_2 batch = (xd.f_2) batchResult.f;
                localStore.c.e(batch, (pf.h_2) batchResult.B);
                xd.f_2 appliedBatch = (xd.f_2) batchResult.f;
                for (wd.f_2 key : (HashSet<wd.f_2>) (HashSet) appliedBatch.b()) {
                    wd.j_2 document = localStore.d.b(key);
                    n_2 version = (n_2) ((id.c_2) batchResult.C).get(key);
                    // Every document key in the batch must have an entry in the acknowledged
                    // versions.
                    c8_2.j(version != null, "docVersions should contain every doc in the write.");
                    // Mutation results are applied only when the stored document is older than the
                    // acknowledged version.
                    if (document.z.compareTo(version) < 0) {
                        int size = appliedBatch.d.size();
                        List results = (List) batchResult.z;
                        boolean sizesMatch = results.size() == size;
                        // Results are matched to mutations by index, so both lists must be the
                        // same length.
                        c8_2.j(sizesMatch, "Mismatch between mutations length (%d) and results length (%d)", size, results.size());
                        for (int i = 0; i < size; i++) {
                            xd.e_2 mutation = appliedBatch.d.get(i);
                            if (mutation.a.equals(document.f)) {
                                mutation.b(document, (xd.g_2) results.get(i));
                            }
                        }
                        // Documents left INVALID are not written back.
                        if (!document.t.equals(wd.j_2.b_2.INVALID)) {
                            localStore.d.e(document, (n_2) batchResult.t);
                        }
                    }
                }
                localStore.c.d(appliedBatch);
                localStore.c.a();
                vd.f_2 documents = localStore.e;
                Set<wd.f_2> keys = batch.b();
                return documents.d(documents.a.c(keys));
            }
        }
    }

    @Override
    public void h(i_2 task) {
        switch (this.kind) {
            case 11: {
                app.ui.BarcodeImageAnalyzer.FrameAnalyzer frameAnalyzer = (app.ui.BarcodeImageAnalyzer.FrameAnalyzer) this.first;
                z0_2 imageProxy = (z0_2) this.second;
                h1.c_2.h(frameAnalyzer, "this$0");
                h1.c_2.h(imageProxy, "$image");
                h1.c_2.h(task, "barcodes");
                ((no.l_2) frameAnalyzer.listener).E(task.m());
                Image im = imageProxy.H0();
                if (im != null) {
                    im.close();
                }
                imageProxy.close();
                return;
            }
            case 12: {
                androidx.appcompat.widget.l_2 manager = (androidx.appcompat.widget.l_2) this.first;
                Activity activity = (Activity) this.second;
                h1.c_2.h(manager, "$manager");
                h1.c_2.h(activity, "$activity");
                h1.c_2.h(task, "_task");
                // Nothing happens when the task failed. If reviewInfo.b() is true, a completed
                // task replaces the wrapper activity launch.
                if (task.q()) {
                    lb.b_2 reviewInfo = (lb.b_2) task.m();
                    i_2 flowTask;
                    if (reviewInfo.b()) {
                        flowTask = aa.l_2.e(null);
                    } else {
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.a());
                        intent.putExtra("window_flags",
                                activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        j_2 taskCompletion = new j_2<>();
                        // The result receiver completes taskCompletion, whose task becomes
                        // flowTask.
                        intent.putExtra("result_receiver", new lb.e_2((Handler) manager.z, taskCompletion));
                        activity.startActivity(intent);
                        flowTask = taskCompletion.a;
                    }
                    h1.c_2.g(flowTask, "manager.launchReviewFlow(activity, reviewInfo)");
                    flowTask.b(o0_2.Z);
                }
                return;
            }
            default: {
                api.response.AnalyticsTracker tracker = (api.response.AnalyticsTracker) this.first;
                no.l_2 callback = (no.l_2) this.second;
                // On success the access-token action is dispatched; on failure the callback
                // receives the task's exception.
                if (task.q()) {
                    ActionDispatcher dispatcher = AuthProvider.dispatcher;
                    SignInCallback signInCallback = new SignInCallback(callback);
                    Objects.requireNonNull(dispatcher);
                    dispatcher.dispatch(new app.booking.state.SetAccessTokenAction(tracker, signInCallback));
                } else {
                    callback.E(task.l());
                }
                return;
            }
        }
    }
}
