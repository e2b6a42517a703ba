/*
 * Holds no members and cannot be instantiated, since its constructor is private.
 */
package com.fenletra.storage.cache;

public final class CacheResourceIds {
    private CacheResourceIds() {
    }
}
