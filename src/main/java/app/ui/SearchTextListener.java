/*
 * Debounce step run on each text change of a DebouncedTextInput: it cancels the pending search,
 * reports the text, then schedules onSearch if conditions allow.
 */
package app.ui;

import h1.c_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchTextListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final DebouncedTextInput $textSearcher;

    public SearchTextListener(DebouncedTextInput debouncedTextInput) {
        super(1);
        this.$textSearcher = debouncedTextInput;
    }

    @Override
    public Unit invoke(String obj) {
        String str = obj;
        c_2.h(str, "it");
        // A null token removes every pending callback and message on the handler, so only the
        // latest text can reach onSearch.
        this.$textSearcher.handler.removeCallbacksAndMessages(null);
        this.$textSearcher.onInput(str);

        // With minLength 3 and 300 ms, typing abc and then abcd within 300 ms drops the search for
        // abc and runs onSearch("abcd") 300 ms after the last change; ab schedules nothing.
        if (str.length() >= this.$textSearcher.minLength && !((Boolean) this.$textSearcher.returnCondition.invoke()).booleanValue()) {
            this.$textSearcher.handler.postDelayed(() -> this.$textSearcher.onSearch(str), this.$textSearcher.delayMillis);
        }
        return co.q_2.a;
    }
}
