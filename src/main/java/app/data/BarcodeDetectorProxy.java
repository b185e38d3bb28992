/*
 * Calls a remote barcode detector interface over a Binder, sending a wrapped object and a
 * PaymentApi and returning the BarcodeData array from the reply.
 */
package app.data;

import android.os.IBinder;
import android.os.Parcel;

public final class BarcodeDetectorProxy extends ipc.RemoteProxy {
    public BarcodeDetectorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector", 5);
    }

    public final BarcodeData[] detect(dynamic.ObjectWrapper objectWrapper, PaymentApi paymentApi) {
        Parcel obtainParcel = obtainParcel();
        ObjectWrapperWriter.write(obtainParcel, objectWrapper);
        // Marks the following parcelable as present.
        obtainParcel.writeInt(1);
        // paymentApi is written directly after the presence marker, so it must not be null.
        paymentApi.writeToParcel(obtainParcel, 0);
        Parcel transactAndRead = transactAndRead(1, obtainParcel);
        BarcodeData[] barcodeDataArr = transactAndRead.createTypedArray(BarcodeData.CREATOR);
        // The array is built before the reply parcel is recycled; reading after recycle would use
        // a released parcel.
        transactAndRead.recycle();
        return barcodeDataArr;
    }
}
