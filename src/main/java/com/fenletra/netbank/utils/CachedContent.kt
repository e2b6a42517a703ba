/*
 * Keeps string content in memory by name. Every read, write and removal synchronizes on the same
 * map, so one instance can be shared across threads.
 */
package com.fenletra.netbank.utils

class CachedContent {
    private val cachedContentMap: MutableMap<String, String> = HashMap()

    /**
     * Removing a key that is not present has no effect.
     */
    fun clearCacheContent(key: String): Unit = synchronized(cachedContentMap) {
        cachedContentMap.remove(key)
    }

    /**
     * Returns null for a name that was never set or has been cleared.
     */
    fun getCachedContent(name: String): String? = synchronized(cachedContentMap) {
        cachedContentMap[name]
    }

    fun setCachedContent(name: String, content: String): Unit = synchronized(cachedContentMap) {
        cachedContentMap[name] = content
    }

    companion object {
        const val CACHED_TERMS_AND_CONDITIONS: String = "TermsAndConditions"
        const val CACHED_TERMS_AND_CONDITIONS_ID = "TermsAndConditionsId"
    }
}
