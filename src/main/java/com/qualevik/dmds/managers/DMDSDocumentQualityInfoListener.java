package com.qualevik.dmds.managers;

import com.qualevik.dmds.models.DMDSDocumentQualityInfo;

/**
 * This is a listener which gets notified whenever the document quality information is fetched.
 */
public interface DMDSDocumentQualityInfoListener {

    /**
     * Callback which is triggered when document quality information is available.
     *
     * @param dmdsDocumentQualityInfo - Document quality information
     */
    @Deprecated
    void onDocumentQualityInfo(DMDSDocumentQualityInfo dmdsDocumentQualityInfo);

}
