/*
 * Behaves as EmptyScreen except that clearViewCache empties this subclass's own map, not the
 * inherited one.
 */
package com.dalsalin.client.ui.main.shared.empty;

import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EmptyScreenBottom extends EmptyScreen {
    public Map<Integer, View> viewCache29 = new LinkedHashMap();

    @Override
    public void clearViewCache() {
        viewCache29.clear();
    }

}
