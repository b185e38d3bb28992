/*
 * A message holding kind, name, version and output format fields, built the same way as KeyParams.
 * It has static setters, a default instance that the static block creates and registers, and a
 * dispatchMethod that answers runtime requests by operation code.
 */
package auth2;

import java.util.Objects;

public final class KeyTemplate extends GeneratedMessage<KeyTemplate, KeyTemplateBuilder> implements MessageContract {
    private static final KeyTemplate DEFAULT_INSTANCE;

    private int kind_;
    private String name_ = "";

    private int version_;

    // 1: initialized flag, 3: layout, 4: new instance, 5: builder, 6: default instance.
    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Code 1 returns 1, 3 the layout, 4 a new instance, 5 a builder and 6 the default
        // instance, while code 2 or any other code returns null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i == 2) {
                return new MessageLayout(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            if (i == 3) {
                return new KeyTemplate();
            }
            if (i == 4) {
                return new KeyTemplateBuilder(null);
            }
            if (i != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return (byte) 1;
    }

    public static void setFormat(KeyTemplate keyTemplate, OutputFormat format) {
        // Format and kind are stored as enum numbers.
        keyTemplate.format_ = format.getNumber();
    }

    public static void setKind(KeyTemplate keyTemplate, KeyKind kind) {
        keyTemplate.kind_ = kind.getNumber();
    }

    public static void setVersion(KeyTemplate keyTemplate, int i) {
        keyTemplate.version_ = i;
    }

    public static KeyTemplateBuilder newBuilder() {
        return (KeyTemplateBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyTemplate getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void setName(KeyTemplate keyTemplate, String str) {
        // A null name is rejected before assignment, so name_ never holds null.
        Objects.requireNonNull(str);
        keyTemplate.name_ = str;
    }

    /**
     * Although it is declared after the methods, this instance field is still initialized before
     * any constructor body runs.
     */
    private int format_ = 0;

    static {
        // DEFAULT_INSTANCE is final and assigned only here, and it must be set before newBuilder
        // can be used.
        KeyTemplate keyTemplate = new KeyTemplate();
        DEFAULT_INSTANCE = keyTemplate;
        GeneratedMessage.registerDefaultInstance(KeyTemplate.class, keyTemplate);
    }
}
