/*
 * Holds a set of document bitmaps and one face bitmap in a single shared instance, so they can be
 * taken from one DMDSDocument or DMDSFace and later put into another. The set methods store
 * references, and the pick methods write them into a target, so a set call must come first or the
 * target receives nulls.
 */
package com.qualevik.dmds.utils;

import android.graphics.Bitmap;

import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSFace;

@SuppressWarnings("unused")
public class DataTransferHelper {
    private Bitmap processedFrontImage;

    private Bitmap processedBackImage;

    private Bitmap unprocessedFrontImage;

    private Bitmap unprocessedBackImage;

    private Bitmap signatureImage;

    private Bitmap unprocessedBarcodeImage;

    /**
     * Only setFaceImage and pickFaceImage touch this field; the document methods leave it alone.
     */
    private Bitmap faceImage;

    private Bitmap frontQualityImage;

    private Bitmap backQualityImage;

    private static DataTransferHelper sInstance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static DataTransferHelper getInstance() {
        if (sInstance == null)
            sInstance = new DataTransferHelper();
        return sInstance;
    }

    /**
     * Replaces all eight stored document references, storing null wherever the document has none.
     */
    public void setImages(DMDSDocument document) {
        processedFrontImage = document.getProcessedImage();
        processedBackImage = document.getProcessedBackImage();
        unprocessedFrontImage = document.getUnprocessedImage();
        unprocessedBackImage = document.getUnprocessedBackImage();
        signatureImage = document.getSignatureImage();
        unprocessedBarcodeImage = document.getUnprocessedBarcodeImage();
        frontQualityImage = document.getFrontQualityImage();
        backQualityImage = document.getBackQualityImage();
    }

    /**
     * Overwrites all eight images on the target, even with null.
     */
    public void pickImages(DMDSDocument document) {
        document.setProcessedImage(processedFrontImage);
        document.setProcessedBackImage(processedBackImage);
        document.setUnprocessedImage(unprocessedFrontImage);
        document.setUnprocessedBackImage(unprocessedBackImage);
        document.setSignatureImage(signatureImage);
        document.setUnprocessedBarcodeImage(unprocessedBarcodeImage);
        document.setFrontQualityImage(frontQualityImage);
        document.setBackQualityImage(backQualityImage);
    }

    public void setFaceImage(DMDSFace face) {
        faceImage = face.getFaceImage();
    }

    public void pickFaceImage(DMDSFace face) {
        face.setFaceImage(faceImage);
    }
}
