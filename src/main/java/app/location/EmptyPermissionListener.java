/*
 * Permission listener whose grant and error callbacks both do nothing, for requests whose outcome
 * needs no handling.
 */
package app.location;

import app.ui.MessageView;

/**
 * empty permission listener
 */
public final class EmptyPermissionListener implements MessageView {
    @Override
    public void onPermissionGranted(String permission) {
    }

    @Override
    public void showError(String permission) {
    }

}
