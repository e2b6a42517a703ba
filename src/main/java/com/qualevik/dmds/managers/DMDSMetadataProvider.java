package com.qualevik.dmds.managers;

/**
 * This class holds the DMDS quality information listeners.
 */
public class DMDSMetadataProvider {

    /**
     * Both listeners start as null and stay null until a setter is called, so callers must
     * null-check the getters before invoking them.
     */
    private DMDSDocumentQualityInfoListener dmdsDocumentQualityInfoListener;
    private DMDSFaceQualityInfoListener dmdsFaceQualityInfoListener;

    /**
     * This returns the document quality listener.
     * @return DMDSDocumentQualityInfoListener - Document quality
     */
    public DMDSDocumentQualityInfoListener getDocumentQualityInfoListener() {
        // May return null when no listener has been set; nothing here supplies a default.
        return dmdsDocumentQualityInfoListener;
    }

    /**
     * This returns the face quality listener.
     * @return DMDSFaceQualityInfoListener - Face quality
     */
    public DMDSFaceQualityInfoListener getFaceQualityInfoListener() {
        return dmdsFaceQualityInfoListener;
    }

    /**
     * Sets the document quality listener.
     * @param dmdsDocumentQualityInfoListener - Document quality info listener
     */
    public void setDocumentQualityInfoListener(DMDSDocumentQualityInfoListener dmdsDocumentQualityInfoListener) {
        // Passing null clears the listener; a later call replaces the earlier one, since only one
        // listener of each kind is held.
        this.dmdsDocumentQualityInfoListener = dmdsDocumentQualityInfoListener;
    }

    /**
     * Sets the face quality listener.
     * @param dmdsFaceQualityInfoListener - Face quality info listener
     */
    public void setFaceQualityInfoListener(DMDSFaceQualityInfoListener dmdsFaceQualityInfoListener) {
        this.dmdsFaceQualityInfoListener = dmdsFaceQualityInfoListener;
    }

}
