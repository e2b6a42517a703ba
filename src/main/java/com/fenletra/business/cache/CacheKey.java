package com.fenletra.business.cache;

import java.lang.reflect.Type;

/**
 * Represents a key for any cache
 */
public class CacheKey {

    /**
     * Joins a non-blank custom prefix to the type name in value().
     */
    private static final String CUSTOM_PREFIX_SEPARATOR = "_";

    private String customKeyPrefix;
    private Type type;

    /**
     * Create cache key without custom prefix
     * @param cacheDataType the type of cache data
     * @return a new {@link CacheKey cache key} object
     */
    public static CacheKey create(Type cacheDataType) {
        return new CacheKey(cacheDataType, null);
    }

    /**
     * Create cache key with custom prefix
     * @param cacheDataType the type of cache data
     * @param customKeyPrefix the custom string to be used as key prefix
     * @return a new {@link CacheKey cache key} object
     */
    public static CacheKey create(Type cacheDataType, String customKeyPrefix) {
        return new CacheKey(cacheDataType, customKeyPrefix);
    }

    /**
     * A null prefix and a blank prefix give the same value() but are unequal keys, since equals
     * compares the raw prefix.
     */
    private CacheKey(Type type, String customKeyPrefix) {
        this.type = type;
        this.customKeyPrefix = customKeyPrefix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CacheKey cacheKey = (CacheKey) o;
        if (customKeyPrefix != null ? !customKeyPrefix.equals(cacheKey.customKeyPrefix) : cacheKey.customKeyPrefix != null)
            return false;
        // Compares the Type by its own equals, so two keys for the same type and prefix match even
        // when built separately.
        return !(type != null ? !type.equals(cacheKey.type) : cacheKey.type != null);
    }

    /**
     * Cache data type
     */
    public Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        int result = customKeyPrefix != null ? customKeyPrefix.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CacheKey{" +
                value() +
                '}';
    }

    /**
     * @return the string representation of the key to be used as key in the implementation of Cache
     */
    public String value() {
        // The storage key is the type's toString; a null type throws here although equals and
        // hashCode accept it.
        String prefix = type.toString();
        // Blank prefixes such as "  " are ignored, so the key is just the type name.
        if (customKeyPrefix != null && customKeyPrefix.trim().length() > 0) {
            prefix = customKeyPrefix + CUSTOM_PREFIX_SEPARATOR + type.toString();
        }

        return prefix;
    }
}
