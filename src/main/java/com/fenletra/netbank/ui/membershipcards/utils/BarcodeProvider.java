/*
 * Turns a barcode format name and data into a bitmap delivered through an RxJava Single.
 * Subscribing runs the private generateBarcode, which parses the format, squares QR codes and
 * delegates to BarCodeGenerator; any failure yields null, which the Single reports as an error.
 */
package com.fenletra.netbank.ui.membershipcards.utils;

import io.reactivex.Single;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;

import timber.log.Timber;

/**
 * Provides barcode bitmaps asynchronously.
 */
public final class BarcodeProvider {

    private Bitmap generateBarcode(final String barcodeFormat,
        final String barcode,
        int width,
        int height) {

        Bitmap bitmap = null;

        try {
            // An unknown format name makes valueOf throw, which the catch below turns into a null
            // result.
            BarcodeFormat barcodeFormatDecoded = BarcodeFormat.valueOf(barcodeFormat);
            if (barcodeFormatDecoded == BarcodeFormat.QR_CODE) {
                // QR codes use the smaller side for both dimensions, so 300 by 200 becomes 200 by
                // 200.
                int temp = Math.min(width, height);
                width = temp;
                height = temp;
            }
            bitmap =
                BarCodeGenerator.generateBarcode(barcodeFormatDecoded, barcode, width, height);
        } catch (final Exception e) {
            Timber.e(e);
        }

        return bitmap;
    }

    public Single<Bitmap> getBarcodeBitmap(final String barcodeFormat,
        final String barcode,
        int width,
        int height) {
        // The lambda runs again on each subscription, on the subscribing thread.
        return Single.create(emitter -> {
            Bitmap barcodeBitmap = generateBarcode(barcodeFormat, barcode, width, height);
            if (barcodeBitmap != null) {
                emitter.onSuccess(barcodeBitmap);
            } else {
                // A null bitmap from any failure path ends up here.
                emitter.onError(new Exception("Generate Barcode failed"));
            }
        });
    }
}
