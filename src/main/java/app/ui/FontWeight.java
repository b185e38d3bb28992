/*
 * Names the two font weights that UI code can request.
 */
package app.ui;

public enum FontWeight {
    GilroyMedium,
    GilroyBold
}
