/*
 * Turns a native image context into an Image, hands it to the optional DewarpedImageCallback, and
 * disposes it as soon as that callback returns.
 */
package com.microblink.blinkid.entities.recognizers.blinkid.generic;

import androidx.annotation.Keep;

import com.microblink.blinkid.image.Image;
import com.microblink.blinkid.image.ImageBuilder;

final class NativeDewarpedImageCallback {
    DewarpedImageCallback callback;

    NativeDewarpedImageCallback(DewarpedImageCallback callback) {
        this.callback = callback;
    }

    @Keep
    void onImageAvailable(long imageContext) {
        if(callback != null) {
            // image is built without autorelease, so it is released explicitly after the callback
            Image dewarpedImage = ImageBuilder.buildImageFromNativeContext(imageContext, false, null);
            callback.onDewarpedImage(dewarpedImage);
            // Because of this, the Image must not be used after onDewarpedImage returns; a
            // callback that needs the pixels later has to copy them first.
            dewarpedImage.dispose();
        }
    }
}
