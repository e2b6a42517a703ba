package com.fenletra.accounts.dashboard.data.repo

import java.util.concurrent.TimeUnit

/**
 * Cached accounts older than seven days (604,800,000 ms) count as expired.
 */
private val accountsExpiryLengthMillis = TimeUnit.DAYS.toMillis(7)
private val secondInMillis = TimeUnit.SECONDS.toMillis(1)

private const val MINT_KEY_LEVEL = "level"
private const val MINT_KEY_TAG = "tag"
private const val MINT_KEY_MESSAGE = "message"
private const val MINT_KEY_IS_CACHE_AVAILABLE = "isCacheAvailable"
private const val MINT_KEY_CACHE_AGE = "cacheAge"
