// Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps is not served):
// an image for a marker; here it simply holds the bitmap it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
