package app.api;

import fp.b0_2;

import java.util.concurrent.TimeUnit;

import oo.j_2;

public final class GoogleHttpClientProvider extends j_2 implements no.a_2 {
    public static final GoogleHttpClientProvider INSTANCE = new GoogleHttpClientProvider();

    public GoogleHttpClientProvider() {
        super(0);
    }

    @Override
    public Object f() {
        b0_2.a_2 builder = new b0_2.a_2();
        builder.a(DefaultSettings.defaultSettings);
        TimeUnit unit = TimeUnit.SECONDS;
        builder.s = gp.b_2.b("timeout", 30L, unit);
        return new b0_2(builder);
    }
}
