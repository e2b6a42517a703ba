package com.fenletra.search.gsa;

import java.io.Serializable;

/**
 * This class holds special features for a single result.
 */
public class SpecialFeatures implements Serializable {

    /**
     * Whether links are supported for this result.
     */
    private boolean mLinkSupported;

    /**
     * The cache ID of the result to retrieve the cached version.
     */
    private CacheId mCacheId;

    /**
     * Getter for the cache ID.
     * 
     * @return the cacheId
     */
    public CacheId getCacheId() {
        // Null unless a C element was present under HAS.
        return mCacheId;
    }

    /**
     * Getter for the link supported flag.
     * 
     * @return the linkSupported flag
     */
    public boolean isLinkSupported() {
        // False unless an L element was present under HAS.
        return mLinkSupported;
    }

    /**
     * Setter for the cache ID.
     * 
     * @param cacheId
     *            the cacheId to set
     */
    public void setCacheId(CacheId cacheId) {
        mCacheId = cacheId;
    }

    /**
     * Setter for the link supported flag.
     * 
     * @param linkSupported
     *            the linkSupported flag to set
     */
    public void setLinkSupported(boolean linkSupported) {
        // The parser only ever sets this to true.
        mLinkSupported = linkSupported;
    }

}
