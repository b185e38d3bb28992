// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// a line through points on a GoogleMap, keeping its own state; each change redraws the map.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polyline {
    private final Collection<Polyline> owner;
    private final Runnable changed;
    private List<LatLng> points;
    private final float width;
    private final int color;
    private boolean visible = true;

    /** Made by GoogleMap.addPolyline: owner is the map's polyline list, changed redraws the map. */
    public Polyline(PolylineOptions options, Collection<Polyline> owner, Runnable changed) {
        this.owner = owner;
        this.changed = changed;
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        changed.run();
    }

    public void remove() {
        if (owner.remove(this)) {
            changed.run();
        }
    }

    /** Stand-in only (MapView's drawing): straight segments between the projected points. */
    public void draw(Canvas canvas, Projection projection) {
        if (!visible || points.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y); else path.lineTo(p.x, p.y);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        canvas.drawPath(path, paint);
    }
}
