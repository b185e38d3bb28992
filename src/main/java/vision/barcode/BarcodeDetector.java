/*
 * Runs barcode recognition through BarhopperV3 and builds ParsedBarcode values from barcode data.
 * The constructor builds RecognitionOptions from the requested formats but leaves the recognizer
 * unset. detect picks the recognizer entry point by how the image bytes are stored. matchResult
 * copies bounds and confidence and pulls a value from the raw text with a regular expression.
 */
package vision.barcode;

import android.content.Context;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.messages.DetectorBase;
import app.messages.DetectorOptions;
import app.messages.ImageDescriptor;
import app.messages.ParsedBarcode;

import app.places.proto.BarcodeData;
import app.places.proto.ModelCollection;

public final class BarcodeDetector extends DetectorBase {
    /**
     * Null until assigned from outside; detect fails with NullPointerException "null reference"
     * while it is unset.
     */
    public BarhopperV3 barhopper;
    public final RecognitionOptions options;
    public final Context context;
    public static final int[] SIZES = {5, 7, 7,7,5,5};

    public static final double[][] ASPECT_RATIOS = {
            {0.075, 1.000},
            {0.100, 1.000},
            {0.125, 1.000},
            {0.200, 2.000},
            {0.200, 0.500},
            {0.150, 1.000},
            {0.200, 1.000},
            {0.250, 1.000},
            {0.350, 2.000},
            {0.350, 0.500},
            {0.350, 3.000},
            {0.350, 0.3333},
            {0.300, 1.000},
            {0.400, 1.000},
            {0.500, 1.000},
            {0.500, 2.000},
            {0.500, 0.500},
            {0.500, 3.000},
            {0.500, 0.3333},
            {0.600, 1.000},
            {0.800, 1.000},
            {1.000, 1.000},
            {0.650, 2.000},
            {0.650, 0.500},
            {0.650, 3.000},
            {0.650, 0.3333},
            {1.000, 1.000},
            {0.800, 2.000},
            {0.800, 0.500},
            {0.800, 3.000},
            {0.800, 0.3333},
            {1.000, 1.000},
            {0.950, 2.000},
            {0.950, 0.500},
            {0.950, 3.000},
            {0.950, 0.3333}
    };

    public BarcodeDetector(Context context, DetectorOptions options) {
        this.context = context;
        RecognitionOptions recognitionOptions = new RecognitionOptions();
        this.options = recognitionOptions;
        recognitionOptions.a(options.formats);
    }


    public final ModelCollection detect(ByteBuffer buffer, ImageDescriptor descriptor) {
        BarhopperV3 barhopper = this.barhopper;
        Objects.requireNonNull(barhopper, "null reference");
        Objects.requireNonNull(buffer, "null reference");
        // A direct buffer goes to barhopper.b as is, with no copy.
        if (buffer.isDirect()) {
            return barhopper.b(descriptor.width, descriptor.height, buffer, this.options);
        }
        // A heap buffer whose array starts at offset zero hands over its backing array without
        // copying.
        if (buffer.hasArray() && buffer.arrayOffset() == 0) {
            return barhopper.c(descriptor.width, descriptor.height, buffer.array(), this.options);
        }
        // Other buffers, such as read-only ones or slices with an offset, are copied from position
        // to limit, which moves the caller's buffer position to its limit.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return barhopper.c(descriptor.width, descriptor.height, bytes, this.options);
    }
    public static ParsedBarcode matchResult(BarcodeData barcode, String rawValue, String pattern) {
        // A null barcode or null raw value gives null rather than an exception.
        if (barcode == null) return null;
        String valueString = rawValue;
        if (valueString == null) return null;
        // Compiled on every call; the pattern needs at least one capturing group, or group(1)
        // throws IndexOutOfBoundsException when it matches.
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(valueString);
        // find searches anywhere in the text: pattern "id=(\d+)" on "x id=42" yields "42"; with no
        // match the value is null but a ParsedBarcode is still returned.
        ParsedBarcode result = new ParsedBarcode(
                barcode.getLeft(),
                barcode.getTop(),
                barcode.getWidth(),
                barcode.getHeight(),
                barcode.getBottom(),
                barcode.getRight(),
                barcode.getConfidence(),
                matcher.find() ? matcher.group(1) : null
        );
        return result;
    }


}
