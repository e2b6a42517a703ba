/*
 * Holds no members; the private constructor keeps it from being instantiated.
 */
package com.fenletra.business.cache;

public final class CacheUtils {
    private CacheUtils() {}
}
