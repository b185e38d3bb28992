// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// a marker on a GoogleMap, keeping its own state; each change redraws the map. Two Marker objects
// are equal only when they are the same marker, as in the SDK.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.Collection;

public final class Marker {
    private final Collection<Marker> owner;
    private final Runnable changed;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private final float anchorU;
    private final float anchorV;
    private float rotation;
    private float zIndex;
    private boolean visible;
    private boolean infoWindowShown;
    private Object tag;

    /** Made by GoogleMap.addMarker: owner is the map's marker list, changed redraws the map. */
    public Marker(MarkerOptions options, Collection<Marker> owner, Runnable changed) {
        this.owner = owner;
        this.changed = changed;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        rotation = options.rotation;
        zIndex = options.zIndex;
        visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = position;
        changed.run();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed.run();
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
        changed.run();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed.run();
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The stand-in draws no info window; it only keeps whether one is open. */
    public void showInfoWindow() {
        infoWindowShown = visible;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** Takes the marker off its map; a removed marker stays removed. */
    public void remove() {
        infoWindowShown = false;
        if (owner.remove(this)) {
            changed.run();
        }
    }

    /** Stand-in only (MapView's drawing): the icon, or a plain dot without one, at the position. */
    public void draw(Canvas canvas, Projection projection) {
        if (!visible) {
            return;
        }
        Point at = projection.toScreenLocation(position);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (icon == null || icon.bitmap == null) {
            paint.setColor(Color.RED);
            canvas.drawCircle(at.x, at.y, 12f, paint);
            return;
        }
        canvas.save();
        canvas.rotate(rotation, at.x, at.y);
        canvas.drawBitmap(icon.bitmap, at.x - anchorU * icon.bitmap.getWidth(),
                at.y - anchorV * icon.bitmap.getHeight(), paint);
        canvas.restore();
    }
}
