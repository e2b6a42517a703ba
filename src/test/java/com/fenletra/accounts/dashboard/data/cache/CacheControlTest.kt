/*
 * Exercises CacheControl with a 50 ms debounce, a 10 ms first retry delay and at most 3 attempts.
 * It runs inside runBlocking, so delay waits in real time. Refresh callbacks are registered per
 * area name. Rapid invalidations of one area collapse into one call carrying only the last event's
 * ids. Each callback retries its own failures, and shutdown stops later refreshes.
 */
package com.fenletra.accounts.dashboard.data.cache

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheControlTest {

    private val config = CacheControlConfig(debounceDuration = 50.milliseconds, initialRetryDelay = 10.milliseconds, maxRetries = 3)

    private fun withCacheControl(block: suspend CoroutineScope.(CacheControl) -> Unit) = runBlocking {
        // A separate Job, cancelled in finally so the coroutines CacheControl launches stop when
        // the test ends.
        val scope = CoroutineScope(coroutineContext + Job())
        try {
            block(CacheControl(scope, config))
        } finally {
            scope.cancel()
        }
    }

    @Test
    fun rapidInvalidationsOfAnAreaAreCoalescedIntoOneRefreshWithTheLastEvent() = withCacheControl { control ->
        val accountsCalls = mutableListOf<Set<String>>()
        var cardsCalls = 0
        control.registerRefreshCallback("accounts") { _, ids -> accountsCalls += ids; Result.success(Unit) }
        control.registerRefreshCallback("cards") { cardsCalls++; Result.success(Unit) }

        control.invalidationEvent(CacheInvalidationEvent("accounts", invalidatedIds = setOf("1")))
        control.invalidationEvent(CacheInvalidationEvent("accounts", invalidatedIds = setOf("2")))
        control.invalidationEvent(CacheInvalidationEvent("cards"))
        // The cards event falls between accounts events, yet cards is refreshed once on its own
        // and accounts still gets only the last ids.
        control.invalidationEvent(CacheInvalidationEvent("accounts", invalidatedIds = setOf("3")))
        // 300 ms covers the 50 ms debounce with room for the callbacks to finish.
        delay(300)

        assertEquals(listOf(setOf("3")), accountsCalls)
        assertEquals(1, cardsCalls)
    }

    @Test
    fun aFailedRefreshIsRetriedUntilItSucceedsOrTheAttemptsRunOut() = withCacheControl { control ->
        var flaky = 0
        var broken = 0
        control.registerRefreshCallback("accounts") {
            flaky++
            if (flaky < 2) Result.failure<Unit>(IllegalStateException()) else Result.success(Unit)
        }
        // Two callbacks on one area keep separate attempt counts. flaky succeeds on its second
        // try, and broken stops after the 3 allowed.
        control.registerRefreshCallback("accounts") { broken++; Result.failure<Unit>(IllegalStateException()) }

        control.invalidationEvent(CacheInvalidationEvent("accounts"))
        // 400 ms leaves room for the debounce and every retry delay.
        delay(400)

        assertEquals(2, flaky)
        assertEquals(3, broken)
    }

    @Test
    fun afterShutdownInvalidationsNoLongerRefresh() = withCacheControl { control ->
        var calls = 0
        control.registerRefreshCallback("accounts") { calls++; Result.success(Unit) }

        control.invalidationEvent(CacheInvalidationEvent("accounts"))
        delay(150)
        // One refresh has run, and after shutdown the next invalidation calls nothing.
        control.shutdown()
        control.invalidationEvent(CacheInvalidationEvent("accounts"))
        delay(150)

        assertEquals(1, calls)
    }
}
