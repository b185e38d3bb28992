package app.api;

import sp.a_2;

public final class DefaultSettings {

    public static final DefaultSettings INSTANCE = null;

    public static final a_2 defaultSettings = new a_2(null, 1);

    static {
        a_2.a_3 level = a_2.a_3.NONE;
        defaultSettings.c = level;
    }
}
