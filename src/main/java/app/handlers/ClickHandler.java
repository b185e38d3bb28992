package app.handlers;

import android.view.View;

import app.ui.listeners.ClickDispatcher;

/**
 * ClickDispatcher under the name some rows construct it by: the action picks the branch and how
 * owner is cast.
 */
public final class ClickHandler implements View.OnClickListener {
    private final ClickDispatcher dispatcher;

    public ClickHandler(Object owner, int action) {
        this.dispatcher = new ClickDispatcher(owner, action);
    }

    @Override
    public void onClick(View view) {
        dispatcher.onClick(view);
    }
}
