package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import android.os.Parcelable;

import com.microblink.blinkid.image.Image;

/**
 *
 * Callback interface that should be implemented in order to receive dewarped image of the scanned object.
 */
public interface DewarpedImageCallback extends Parcelable {

    /**
     * Called when the cropped image of the scanned object is reported.
     * @param dewrpedImage dewarped image of the object in camera frame
     */
    void onDewarpedImage(Image dewrpedImage);
}
