package geometry;

/** android-maps-utils' geometry Point under the name the first commit uses. */
public class Point2 extends com.google.maps.android.geometry.Point {
    public Point2(double x, double y) {
        super(x, y);
    }
}
