/*
 * Checks ThrottleTimeout against a pinned clock: the span counts as elapsed from its exact end,
 * and a negative span is refused when it is built.
 */
package com.fenletra.tools

import java.util.concurrent.TimeUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ThrottleTimeoutTest {

    private fun timeoutAt(now: Long, units: Long) = object : ThrottleTimeout(units, TimeUnit.SECONDS) {
        override fun getCurrentTime(): Long = now
    }

    @Test
    fun timeHasElapsedFromTheExactEndOfTheSpanOn() {
        // Five seconds equals 5_000 in clock units here, so 5_999 − 1_000 = 4_999 is not elapsed,
        // while 6_000 − 1_000 = 5_000 is.
        assertFalse(timeoutAt(5_999, 5).isTimeElapsedSince(1_000))
        assertTrue(timeoutAt(6_000, 5).isTimeElapsedSince(1_000))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aNegativeSpanIsRejected() {
        ThrottleTimeout(-1, TimeUnit.SECONDS)
    }
}
