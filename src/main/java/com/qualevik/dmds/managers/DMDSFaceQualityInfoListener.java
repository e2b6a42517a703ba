package com.qualevik.dmds.managers;

import com.qualevik.dmds.models.DMDSFaceQualityInfo;

/**
 * This is a listener which gets notified whenever the face quality information is fetched.
 */
public interface DMDSFaceQualityInfoListener {

    /**
     * Callback which is triggered when face quality information is available.
     *
     * @param dmdsFaceQualityInfo - Face quality information
     */
    @Deprecated
    void onFaceQualityInfo(DMDSFaceQualityInfo dmdsFaceQualityInfo);

}
