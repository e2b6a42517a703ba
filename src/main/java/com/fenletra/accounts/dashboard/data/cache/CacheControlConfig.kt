package com.fenletra.accounts.dashboard.data.cache

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * Configuration for cache control behavior.
 */
data class CacheControlConfig(
    val debounceDuration: Duration = 500.milliseconds,
    val initialRetryDelay: Duration = 1.seconds,
    val maxRetries: Int = 3,
)
