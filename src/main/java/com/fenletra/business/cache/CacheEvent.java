package com.fenletra.business.cache;

/**
 * Contains data of a data change in a cache
 * @param <T> cache data type
 */
public class CacheEvent<T> {

    /**
     * Cache event's types
     */
    public enum EventType {
        /**
         * Represents initialization of cache data
         */
        INIT,

        /**
         * Represents operation of putting data into cache
         */
        PUT,

        /**
         * Represents operaton of updating data of existing entry in cache
         */
        UPDATE,

        /**
         * Represents operation of removing an entry from cache
         */
        REMOVE
    }

    /**
     * All four fields are set once in the constructor and never changed.
     */
    private EventType eventType;

    private CacheKey cacheKey;

    private CacheEntry<T> previousCacheEntry;

    private CacheEntry<T> newCacheEntry;

    /**
     * The method to create a {@link CacheEvent cache event}
     *
     * @param eventType the type of event to create
     * @param cacheKey cache key where event occured
     * @param previousCacheEntry cache entry before the action represented by event's type
     * @param newCacheEntry cache entry after the action represented by event's type
     * @param <T> type of data in cache
     * @return a new {@link CacheEvent cache event}
     */
    public static <T> CacheEvent<T> createEvent(EventType eventType, CacheKey cacheKey, CacheEntry<T> previousCacheEntry, CacheEntry<T> newCacheEntry) {
        return new CacheEvent<>(eventType, cacheKey, previousCacheEntry, newCacheEntry);
    }

    /**
     * The method to create a cache event of type {@link EventType#INIT INIT}
     *
     * @param cacheKey cache key where event occured
     * @param cacheEntry data added to cache
     * @param <T> type of data in cache
     * @return a new {@link CacheEvent cache event}
     */
    public static <T> CacheEvent<T> createInitEvent(CacheKey cacheKey, CacheEntry<T> cacheEntry) {
        // INIT and PUT share the same shape: an empty previous entry and the new entry, so only
        // the type tells them apart.
        return createEvent(EventType.INIT, cacheKey, CacheEntry.<T>empty(), cacheEntry);
    }

    /**
     * The method to create a cache event of type {@link EventType#PUT PUT}
     *
     * @param cacheKey cache key where event occured
     * @param cacheEntry data added to cache
     * @param <T> type of data in cache
     * @return a new {@link CacheEvent cache event}
     */
    public static <T> CacheEvent<T> createPutEvent(CacheKey cacheKey, CacheEntry<T> cacheEntry) {
        return createEvent(EventType.PUT, cacheKey, CacheEntry.<T>empty(), cacheEntry);
    }

    /**
     * The method to create a cache event of type {@link EventType#REMOVE REMOVE}
     *
     * @param cacheKey cache key where event occured
     * @param cacheEntry data that was removed from cache
     * @param <T> type of data in cache
     * @return a new {@link CacheEvent cache event}
     */
    public static <T> CacheEvent<T> createRemoveEvent(CacheKey cacheKey, CacheEntry<T> cacheEntry) {
        // The removed data travels as the previous entry; the new entry is always empty.
        return createEvent(EventType.REMOVE, cacheKey, cacheEntry, CacheEntry.<T>empty());
    }

    /**
     * The method to create a cache event of type {@link EventType#UPDATE UPDATE}
     *
     * @param cacheKey cache key where event occured
     * @param previousCacheEntry data before update
     * @param newCacheEntry data after update
     * @param <T> type of data in cache
     * @return a new {@link CacheEvent cache event}
     */
    public static <T> CacheEvent<T> createUpdateEvent(CacheKey cacheKey, CacheEntry<T> previousCacheEntry, CacheEntry<T> newCacheEntry) {
        return createEvent(EventType.UPDATE, cacheKey,  previousCacheEntry, newCacheEntry);
    }

    /**
     * Every factory passes both entries, so equals and hashCode rely on them never being null;
     * passing null to createEvent would make both throw.
     */
    private CacheEvent(EventType eventType, CacheKey cacheKey, CacheEntry<T> previousCacheEntry, CacheEntry<T> newCacheEntry) {
        this.eventType = eventType;
        this.cacheKey = cacheKey;
        this.newCacheEntry = newCacheEntry;
        this.previousCacheEntry = previousCacheEntry;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheEvent<?> that = (CacheEvent<?>) o;

        if (eventType != that.eventType) return false;
        // A null cache key here throws rather than returning false.
        if (!cacheKey.equals(that.cacheKey)) return false;
        if (!previousCacheEntry.equals(that.previousCacheEntry)) return false;
        return newCacheEntry.equals(that.newCacheEntry);

    }

    public CacheKey getCacheKey() {
        return cacheKey;
    }

    /**
     * The type of the event
     */
    public EventType getEventType() {
        return eventType;
    }

    /**
     * The cache entry after the action that the event represents
     */
    public CacheEntry<T> getNewCacheEntry() {
        return newCacheEntry;
    }

    /**
     * The cache entry before the action that the event represents
     */
    public CacheEntry<T> getPreviousCacheEntry() {
        return previousCacheEntry;
    }

    @Override
    public int hashCode() {
        // Must combine the same four fields that equals compares, so equal events hash alike.
        int result = eventType.hashCode();
        result = 31 * result + cacheKey.hashCode();
        result = 31 * result + previousCacheEntry.hashCode();
        result = 31 * result + newCacheEntry.hashCode();
        return result;
    }
}
