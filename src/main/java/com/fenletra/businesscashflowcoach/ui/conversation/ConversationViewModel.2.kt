package com.fenletra.businesscashflowcoach.ui.conversation

import kotlin.time.Duration.Companion.seconds

private const val PROCESSING_REQUEST_TIMEOUT_SECONDS = 60

private const val DATE_FORMAT = "MMM dd, yyyy"
private const val SSE_RETRY_ATTEMPTS = 2
/**
 * Five seconds, held as a Duration so it compares directly with other Durations.
 */
internal val MaxExpectedDelayInSec = 5.seconds
