package com.fenletra.netbank.events;

import com.fenletra.netbank.events.factory.Event;

/**
 * Carries the key of a cache entry whose content has been updated.
 */

public class CachedContentUpdatedEvent extends Event {
    /**
     * Set once in the constructor. It may be null if the caller passes null.
     */
    private String cacheKey;

    public CachedContentUpdatedEvent(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
