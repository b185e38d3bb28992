/*
 * Font variants, each holding the asset path its typeface is loaded from.
 */
package app.ui;

public enum Font {
    Medium("fonts/gilroy_medium.ttf"),
    Bold("fonts/gilroy_bold.ttf");

    private final String id;

    Font(String id) {
        this.id = id;
    }

    public final String getId() {
        return id;
    }
}
