/*
 * Callback for a face capture: onSuccess gets the captured face, onFailure its quality details.
 */
package com.qualevik.dmds.utils.face;

import com.qualevik.dmds.models.DMDSFace;
import com.qualevik.dmds.models.DMDSFaceQualityInfo;

public interface FaceResultListener {

    void onSuccess(DMDSFace dmdsFace);

    /**
     * Capture failure.
     */
    void onFailure(DMDSFaceQualityInfo faceQualityInfo);
}
