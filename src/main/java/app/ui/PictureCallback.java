/*
 * Receives the result of an ImageCapture request. On success it copies the first plane's bytes,
 * decodes them with BitmapFactory, rotates the bitmap for the controller's lens and launches a
 * coroutine on the main dispatcher to pass it to the callback. On failure it only prints the stack
 * trace. DeliverRotatedBitmap is that coroutine: c makes a fresh instance for each start and m
 * invokes the callback once.
 */
package app.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import h1.c_2;

import java.nio.ByteBuffer;
import java.util.Objects;

import app.tasks.z0_2;

public final class PictureCallback extends z.q0_2.i_2 {

    /**
     * Only its lensFacing is read, at the moment the image arrives, so changing lensFacing after
     * the request changes the rotation.
     */
    public final CameraController controller;
    public final xo.b0_2 scope;
    public final no.l_2<Bitmap, co.q_2> callback;

    public PictureCallback(CameraController cameraController, xo.b0_2 coroutineScope, no.l_2<? super Bitmap, co.q_2> function1) {
            super();
            this.controller = cameraController;
            this.scope = coroutineScope;
            this.callback = (no.l_2<Bitmap, co.q_2>) function1;
        }

    @Override
    public void b(d8.r_2 captureException) {
        captureException.printStackTrace();
    }

    @Override
    public void a(z0_2 imageProxy) {

        c_2.h(imageProxy, "image");
        // Throws NullPointerException at once when no controller was given.
        Objects.requireNonNull(controller);
            ByteBuffer buffer = ((z.a_2.a_3) imageProxy.F()[0]).a();
            c_2.g(buffer, "planeProxy.buffer");
            byte[] bytes = new byte[buffer.remaining()];
            // get copies every remaining byte and advances the buffer position, so the buffer
            // cannot be read again without rewinding.
            buffer.get(bytes);
        // decodeByteArray returns null for bytes it cannot decode.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        c_2.g(bitmap, "decodeByteArray(bytes, 0, bytes.size)");
        float rotationDegrees = 0;
        // Example: a 4000x3000 bitmap from the back lens is turned 90 degrees and becomes
        // 3000x4000. A null lensFacing throws NullPointerException at this switch.
        switch (controller.lensFacing) {
            case BACK:
                rotationDegrees += 90;
                break;
            case FRONT:
                rotationDegrees += 270;
                break;
            default:
                throw new h9.s7_2((android.support.v4.media.b_2) null);
        }
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationDegrees);
            // filter true smooths the resampled pixels; for multiples of 90 degrees the width and
            // height swap.
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        xo.y_2 dispatcher = xo.j0_2.a;
        // Deliver the rotated bitmap to the callback from a coroutine in the given scope.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new PictureCallback.DeliverRotatedBitmap(callback, rotated, null));
        // The bytes were already copied out, so the bitmap stays valid after the proxy is closed.
        imageProxy.close();
        }
        @io.e_2(
                c = "com.dalsalin.client.business.android.CameraController$takePicture$1$1$onCaptureSuccess$1",
                f = "CameraController.kt",
                l = {},
                m = "invokeSuspend"
        )
        public static final class DeliverRotatedBitmap extends io.i_2 implements no.p {
            public final no.l_2<Bitmap, co.q_2> callback;
            public final Bitmap bitmap;

            public DeliverRotatedBitmap(no.l_2<? super Bitmap, co.q_2> function1, Bitmap bitmap, go.d_2<? super DeliverRotatedBitmap> continuation) {
                super(2, (go.d_2) continuation);
                this.callback = (no.l_2<Bitmap, co.q_2>) function1;
                this.bitmap = bitmap;
            }

            @Override
            public final go.d_2<co.q_2> c(Object obj, go.d_2<?> continuation) {
                // Each start gets a new instance that holds the same callback and bitmap together
                // with the new continuation.
                return (go.d_2<co.q_2>) (go.d_2) new PictureCallback.DeliverRotatedBitmap(callback, bitmap, (go.d_2) continuation);
            }

            @Override
            public Object S(Object obj, Object continuation) {
                // Creates the instance and runs its body once with Unit.
                return ((PictureCallback.DeliverRotatedBitmap) this.c(obj, (go.d_2) continuation)).m(co.q_2.a);
            }

            @Override
            public final Object m(Object result) {
                ho.a_2 coroutineSingletons = ho.a_2.COROUTINE_SUSPENDED;
                androidx.activity.k_2.C(result);
                no.l_2<Bitmap, co.q_2> target = callback;
                Bitmap rotated = bitmap;
                c_2.g(rotated, "rotated");
                // Runs on the main dispatcher the coroutine was launched with, so the callback can
                // update views.
                target.E(rotated);
                return co.q_2.a;
            }
        }
    }
