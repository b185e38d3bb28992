/*
 * Crops a bitmap to its centred square and paints that square into a new bitmap of the same size
 * as an antialiased circle, as a Picasso transformation. key names the transformation for
 * Picasso's cache.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import h1.c_2;
import com.squareup.picasso.Transformation;

public final class CircleTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        c_2.h(source, "source");
        // The shorter side sets the diameter.
        int size = Math.min(source.getWidth(), source.getHeight());

        // Centring offsets: for a 300x200 source, size is 200, x is 50 and y is 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return source itself when no crop is needed, so source is recycled only
        // when a new square was made, because Picasso expects a transformation to recycle an input
        // it replaces.
        if (!c_2.b(squaredBitmap, source)) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size/2f;
        canvas.drawCircle(r, r, r, paint);

        // The square is needed only as shader input and is released once the circle is drawn.
        squaredBitmap.recycle();
        c_2.g(bitmap, "bitmap");
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso uses this key when caching results, so it must change whenever the output would.
        return "circle";
    }
}
