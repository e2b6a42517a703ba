package com.fenletra.assistant.ui.viewmodel

import java.time.Duration
import java.time.temporal.ChronoUnit

/**
 * Upper bound on how long a response is expected to take, held as a Duration of five seconds.
 */
private val MaxExpectedDelayInSec: Duration = Duration.of(5L, ChronoUnit.SECONDS)
private const val SSE_RETRY_ATTEMPTS = 2
private const val DATE_FORMAT = "MMM dd, yyyy"
