/*
 * Holds an executor and a map, created empty, from a pair of strings to an aa.i_2 of TokenSource.
 */
package app.instanceid;

import android.util.Pair;

import java.util.Map;
import java.util.concurrent.Executor;

import m0.a_2;

public class TokenRequestCache {
    public final Map<Pair<String, String>, aa.i_2<TokenSource>> pendingTokenRequests = new a_2<>();
    public final Executor executor;

    public TokenRequestCache(Executor executor) {
        this.executor = executor;
    }
}
