package com.fenletra.helix.services.content;

/**
 * This is a holder class for all the information needed to request a JSON document from the CMS and interpret it.
 */
public class CmsRequest {
    /**
     * The entity path to the content node in the CMS
     */
    public final String contentNodePath;
    /**
     * A flag which will unwrap all key value pairs in the document.
     */
    public final boolean normaliseKeyValuePairs;
    /**
     * A flag which indicates if the rate substitution routine should be run on the document.
     */
    public final boolean applyRateSubstitution;
    /**
     * The top level array name
     */
    public final String topLevelArrayName;

    /**
     * The constructor which sets the full default for the class
     *
     * @param contentNodePath the path to the content
     */
    public CmsRequest(String contentNodePath) {
        this.contentNodePath = contentNodePath;
        // Both processing flags default to true, and the top-level array name defaults to
        // "content".
        this.normaliseKeyValuePairs = true;
        this.applyRateSubstitution = true;
        this.topLevelArrayName = "content";
    }

    /**
     * Constructor which will set standard flags and the given top level array name
     *
     * @param contentNodePath the path to the content
     * @param topLevelArrayName the name of the top level array
     */
    public CmsRequest(String contentNodePath, String topLevelArrayName) {
        // Only the array name changes here; normalisation and rate substitution stay on.
        this.contentNodePath = contentNodePath;
        this.normaliseKeyValuePairs = true;
        this.applyRateSubstitution = true;
        this.topLevelArrayName = topLevelArrayName;
    }

    /**
     * Constructor which sets the given flags and defaults the top level array name
     *
     * @param contentNodePath the path to the content
     * @param normaliseKeyValuePairs A flag which will unwrap all key value pairs in the document.
     * @param applyRateSubstitution A flag which indicates if the rate substitution routine should be run on the
     * document.
     */
    public CmsRequest(String contentNodePath, boolean normaliseKeyValuePairs, boolean applyRateSubstitution) {
        // Only the flags change here; the top-level array name stays "content".
        this.contentNodePath = contentNodePath;
        this.normaliseKeyValuePairs = normaliseKeyValuePairs;
        this.applyRateSubstitution = applyRateSubstitution;
        this.topLevelArrayName = "content";
    }
}
