// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// a circle on a GoogleMap, radius in metres; removing it redraws the map.
package com.google.android.gms.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.google.android.gms.maps.Projection;

import java.util.Collection;

public final class Circle {
    /** Metres along one degree of latitude. */
    private static final double METRES_PER_DEGREE = 111_320.0;

    private final Collection<Circle> owner;
    private final Runnable changed;
    private final LatLng center;
    private final double radius;
    private final float strokeWidth;
    private final int strokeColor;
    private final int fillColor;

    /** Made by GoogleMap.addCircle: owner is the map's circle list, changed redraws the map. */
    public Circle(CircleOptions options, Collection<Circle> owner, Runnable changed) {
        this.owner = owner;
        this.changed = changed;
        center = options.center;
        radius = options.radius;
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        if (owner.remove(this)) {
            changed.run();
        }
    }

    /** Stand-in only (MapView's drawing): the radius in pixels is measured northwards. */
    public void draw(Canvas canvas, Projection projection) {
        Point c = projection.toScreenLocation(center);
        Point n = projection.toScreenLocation(new LatLng(center.latitude + radius / METRES_PER_DEGREE, center.longitude));
        float r = (float) Math.hypot(n.x - c.x, n.y - c.y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(fillColor);
        canvas.drawCircle(c.x, c.y, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawCircle(c.x, c.y, r, paint);
    }
}
