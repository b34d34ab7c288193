/*
 * Checks PatternLocator against a real PDF417 symbol. ZXing's PDF417Writer encodes a short text
 * into a bit matrix. The test redraws it as ARGB pixels and binarizes it with HybridBinarizer, as
 * a camera frame would be. It then expects detect to report exactly one code with every corner
 * point present.
 */
package app.qrcode.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Writer;

import org.junit.Test;

/** The detector finds the start and stop guards of a printed PDF417 code. */
public class PatternLocatorTest {

    @Test
    public void findsTheCornersOfAPdf417Code() throws Exception {
        BitMatrix code = new PDF417Writer().encode("box 20240512001", BarcodeFormat.PDF_417, 400, 200);
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                // Row-major index: set modules become opaque black and all others opaque white, so
                // the binarizer sees full contrast.
                pixels[y * code.getWidth() + x] = code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));

        DetectionResult result = PatternLocator.detect(image, null, false);

        // Exactly one entry means a single code was found, not zero and not a duplicate.
        assertEquals(1, result.getPoints().size());
        for (ResultPoint corner : result.getPoints().get(0)) {
            // A null corner would mean one of the guard patterns was not located.
            assertNotNull(corner);
        }
    }
}
