/*
 * Storage keys for the forced link cache, and its one-day validity window in milliseconds
 * (86,400,000).
 */
package com.fenletra.deeplink.data

import kotlin.time.Duration.Companion.days

internal const val FORCED_EXTERNAL_LINKS_CACHE_KEY = "forcedExternalLinkCacheKey"

internal const val EXTERNAL_LINKS_UPDATE_TIMESTAMP_KEY = "externalLinkUpdateTimestampKey"

internal val maxCacheTime = 1.days.inWholeMilliseconds
