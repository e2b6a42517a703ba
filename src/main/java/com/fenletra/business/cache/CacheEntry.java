package com.fenletra.business.cache;

import java.io.Serializable;

/**
 * Holds data ({@code <T>}) and a timestamp when it was created
 */
public class CacheEntry<T> implements Serializable {

    /**
     * Any timestamp at or below this value makes an entry invalid, whatever its data.
     */
    private static final long INVALID_TIMESTAMP = -1L;

    private long created;
    private T data;

    /**
     * Get a new cache entry with given data and timestamp
     * @param data  the cache data
     * @param timestamp the timestampt when data was cached
     * @param <T> type of the data
     * @return cache entry
     */
    public static <T> CacheEntry<T> create(T data, long timestamp) {
        return new CacheEntry<>(data, timestamp);
    }

    /**
     * Get a new cache entry with given data and current time as the timestamp
     * @param data  the cache data
     * @param <T> type of the data
     * @return cache entry
     */
    public static <T> CacheEntry<T> create(T data) {
        return new CacheEntry<>(data, System.currentTimeMillis());
    }

    /**
     * Private so that entries are only made through create() or empty().
     */
    private CacheEntry(T data, long created) {
        this.created = created;
        this.data = data;
    }

    /**
     * Create an empty {@link CacheEntry empty cache object}; containing null data and invalid timestamp.
     * @param <T> type of cache object
     * @return an empty cache object
     */
    public static <T> CacheEntry<T> empty() {
        // Each call returns a new object; empty entries compare equal to each other because both
        // fields match.
        return new CacheEntry<>(null, INVALID_TIMESTAMP);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CacheEntry<?> that = (CacheEntry<?>) o;

        if (created != that.created) return false;
        return data != null ? data.equals(that.data) : that.data == null;

    }

    /**
     * Retrieve timestamp of cache entry's creation
     * @return timestamp in ms
     */
    public long getCreated() {
        return created;
    }

    public T getData() {
        return data;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit timestamp into 32 bits, as Long.hashCode does; for example 4294967297
        // gives 1 ^ 1 = 0.
        int result = (int) (created ^ (created >>> 32));
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    /**
     * A check if current cache object contains valid data
     * @return true if data is not nulll and timestamp is valid
     */
    public boolean isValid() {
        // An entry with real data but a negative timestamp, such as one built with create(data,
        // -5), still counts as invalid.
        return data != null && created > INVALID_TIMESTAMP;
    }

    @Override
    public String toString() {
        return "CacheEntry{" +
                "created=" + created +
                ", data=" + data +
                '}';
    }
}
