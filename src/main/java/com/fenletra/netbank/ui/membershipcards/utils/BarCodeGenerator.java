package com.fenletra.netbank.ui.membershipcards.utils;

import android.graphics.Bitmap;

import com.google.zxing.MultiFormatWriter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import timber.log.Timber;

/**
 * BarCodeGenerator is a utility class to use ZXing to generate a Barcode to a Bitmap.
 */

public class BarCodeGenerator {

    /**
     * Generate a Barcode Bitmap.
     *
     * @param barcodeFormat Barcode format to be drawn.
     * @param barcodeData   Data to be encoded.
     * @param width         Destination width.
     * @param height        Destination height.
     * @return {@link Bitmap} the barcode bitmap, or null if encoding failed.
     */
    public static Bitmap generateBarcode(
        final BarcodeFormat barcodeFormat,
        final String barcodeData,
        final int width,
        final int height
    ) {
        // Stays null when encoding throws, so callers must handle a null result.
        Bitmap bitmap = null;
        final MultiFormatWriter multiFormatWriter =
            new MultiFormatWriter();
        try {
            final BitMatrix bitMatrix = multiFormatWriter.encode(
                barcodeData,
                barcodeFormat,
                width,
                height
            );
            // The matrix size may differ from the requested width and height; the bitmap takes the
            // matrix size.
            bitmap = toBitmap(bitMatrix);
        } catch (final WriterException e) {
            // Only WriterException is caught; other runtime exceptions from the writer reach the
            // caller.
            Timber.e(e);
        }

        return bitmap;
    }

    /**
     * Converts each module to one pixel, set cells black and unset cells white.
     */
    public static Bitmap toBitmap(
        final BitMatrix matrix
    ) {
        final int height = matrix.getHeight();
        final int width = matrix.getWidth();
        // One int per pixel in row-major order, so a 200x100 matrix needs 20,000 entries.
        final int[] pixels = new int[width * height];
        final Bitmap output = Bitmap.createBitmap(
            width,
            height,
            Bitmap.Config.RGB_565
        );

        for (int y = 0; y < height; y++) {
            final int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Alpha is fully opaque in both colours, which suits RGB_565 since it stores no
                // alpha.
                pixels[offset + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }

        // The stride equals the width because rows are packed with no padding.
        output.setPixels(pixels, 0, width, 0, 0, width, height);

        return output;
    }
}
