package app.ui;

import kotlin.jvm.internal.Intrinsics;
import no.l_2;
import oo.j_2;
import runnables.DebounceTask;

public final class SearchTextListener extends j_2 implements l_2 {
    public final DebouncedTextInput $textSearcher;

    public SearchTextListener(DebouncedTextInput debouncedTextInput) {
        super(1);
        this.$textSearcher = debouncedTextInput;
    }

    @Override
    public Object E(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // Every change cancels anything pending on handler, so only the last input within
        // delayMillis reaches DebounceTask.
        this.$textSearcher.handler.removeCallbacksAndMessages(null);
        this.$textSearcher.onInput(str);

        // Example: with minLength 3, "ab" still reaches onInput but schedules nothing.
        if (str.length() >= this.$textSearcher.minLength && !((Boolean) this.$textSearcher.returnCondition.f()).booleanValue()) {
            this.$textSearcher.handler.postDelayed(new DebounceTask(this.$textSearcher, str, 13), this.$textSearcher.delayMillis);
        }
        return co.q_2.a;
    }
}
