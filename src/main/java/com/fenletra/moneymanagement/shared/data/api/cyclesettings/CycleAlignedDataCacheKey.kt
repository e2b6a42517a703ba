/*
 * Builds pipe-delimited string keys for cached cycle-aligned data and wraps each one in an inline
 * value class so keys stay typed apart from ordinary strings.
 */
package com.fenletra.moneymanagement.shared.data.api.cyclesettings

import kotlin.jvm.JvmInline

/**
 * Contract for building cache keys for cycle-aligned data.
 */
object CycleAlignedDataCacheKey {
    @JvmInline
    value class Key(
        val value: String,
    )

    /**
     * Creates a cache key for storing cycle-aligned data.
     */
    fun create(
        uniqueId: String,
        frequency: String,
        resetDate: String? = null,
        accountHash: String? = null,
    ): Key {
        val key =
            buildString {
                append(PREFIX)
                append(SEPARATOR)
                append(uniqueId)
                append(SEPARATOR)
                append(frequency)
                // Optional parts are appended only when non-null and non-empty: create("a",
                // "Monthly") gives "CacheKey|a|Monthly", while adding resetDate "r" and
                // accountHash "h" gives "CacheKey|a|Monthly|r|h".
                if (!resetDate.isNullOrEmpty()) {
                    append(SEPARATOR)
                    append(resetDate)
                }
                if (!accountHash.isNullOrEmpty()) {
                    append(SEPARATOR)
                    append(accountHash)
                }
            }
        return Key(key)
    }

    private const val PREFIX = "CacheKey"
    private const val SEPARATOR = "|"
}
