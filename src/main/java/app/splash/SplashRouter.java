/*
 * Splash routing contract: three boolean screen signals plus error and reload callbacks.
 */
package app.splash;

import app.ui.BooleanLiveData;

public interface SplashRouter {
    BooleanLiveData splashScreen();
    BooleanLiveData loginScreen();
    BooleanLiveData homeScreen();
    void showError();
    void onReloadRequested();
}
