/*
 * Measures bitmaps by their raw pixel bytes: the share of equal bytes at matching offsets in two
 * same-sized bitmaps, and the share of zero bytes in one bitmap. Both methods copy the pixels into
 * a heap ByteBuffer of height × rowBytes.
 */
package app.ads;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public class BitmapUtils {

   // Compare two Bitmap if same return  1.0
    public static float compareBitmaps(Bitmap firstImage, Bitmap secondImage) {

        // A null bitmap or differing width or height returns 0 without any copying.
        if (firstImage != null && secondImage != null && firstImage.getWidth() == secondImage.getWidth() && firstImage.getHeight() == secondImage.getHeight()) {
            ByteBuffer bb1 = ByteBuffer.allocate(firstImage.getHeight() * firstImage.getRowBytes());
            firstImage.copyPixelsToBuffer(bb1);

            ByteBuffer bb2 = ByteBuffer.allocate(secondImage.getHeight() * secondImage.getRowBytes());
            secondImage.copyPixelsToBuffer(bb2);
            int count = 0;

            byte array1[] = bb1.array();
            byte array2[] = bb2.array();

            int total_count = array1.length;

            for (int i = 0; i < total_count; i++) {
                if (array1[i] == array2[i])
                    count++;
            }
            // Bytes are compared, not pixels: with 400 bytes and 300 matching, the result is 0.75.
            return (float) count / total_count;
        } else {
            return 0f;
        }
    }

    // Ratio of zero bytes in the pixel data
    public static float blackPixelRatio(Bitmap bitmap) {
        if (bitmap == null) {
            return 0f;
        } else {
            ByteBuffer bb = ByteBuffer.allocate(bitmap.getHeight() * bitmap.getRowBytes());
            bitmap.copyPixelsToBuffer(bb);
            int count = 0;
            byte array[] = bb.array();
            int total_count = array.length;
            for (int i = 0; i < total_count; i++) {
                // Each zero channel byte counts separately, so one pixel can add several counts.
                if (array[i] == 0)
                    count++;
            }
            return (float) count / total_count;
        }
    }

}
