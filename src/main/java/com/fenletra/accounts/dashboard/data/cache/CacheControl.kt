package com.fenletra.accounts.dashboard.data.cache

import java.time.Instant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

typealias AreaIdentifier = String

/**
 * Receives the event timestamp and invalidated ids; a failed Result triggers a retry.
 */
typealias CacheRefreshCallback = suspend (Instant, Set<String>) -> Result<*>

/**
 * Debouncing cache control system using coroutines.
 *
 * Features:
 * - **Debouncing**: Multiple rapid invalidation events for one area are coalesced into a single refresh call
 * - **Retry logic**: Failed calls are retried with exponential backoff (3 attempts by default)
 *
 * @param coroutineScope Parent scope for lifecycle management
 * @param config Configuration parameters for debouncing and retry behavior
 */
class CacheControl(
    private val coroutineScope: CoroutineScope,
    private val config: CacheControlConfig = CacheControlConfig(),
) {

    // An area may hold several callbacks; each one runs and retries on its own.
    private val callbacks = mutableMapOf<AreaIdentifier, MutableList<CacheRefreshCallback>>()

    /** Flow for emitting invalidation events */
    private val events = MutableSharedFlow<CacheInvalidationEvent>()

    /** Tracks pending debounce jobs by area */
    private val debounceJobs = mutableMapOf<AreaIdentifier, Job>()

    /** Collects debounced events and dispatches them to the callbacks registered for their area */
    private val collectJob = coroutineScope.launch {
        // Each callback starts in its own coroutine, so a slow retry never holds up the next
        // event.
        events.collect { event ->

            callbacks[event.area]?.forEach { callback ->
                executeWithRetry(event, callback)
            }
        }
    }

    /**
     * Register a single cache refresh callback for a specific area.
     *
     * @param area The area identifier to refresh
     * @param refresh Suspending function that performs the refresh operation
     */
    fun registerRefreshCallback(
        area: AreaIdentifier,
        refresh: CacheRefreshCallback,
    ) {
        val callbackList = callbacks.getOrPut(area) {
            mutableListOf()
        }
        callbackList.add(refresh)
    }

    /**
     * Register a cache refresh callback that ignores the event's timestamp and invalidated ids.
     */
    fun registerRefreshCallback(
        area: AreaIdentifier,
        refresh: suspend () -> Result<*>,
    ) {
        registerRefreshCallback(area) { _, _ ->
            refresh()
        }
    }

    /**
     * Execute a cache refresh call with exponential backoff retry logic.
     *
     * This method attempts the call up to [CacheControlConfig.maxRetries] times. If the call
     * succeeds, no further attempts are made. If it fails, waits and tries again with
     * exponentially increasing delays between attempts.
     * @param event The invalidation event to pass to callbacks
     * @param callback The cached callback to execute
     */
    private fun executeWithRetry(
        event: CacheInvalidationEvent,
        callback: CacheRefreshCallback,
    ) {
        coroutineScope.launch {
            var delay = config.initialRetryDelay

            // With the defaults, three attempts, waiting 1s after the first failure, 2s after the
            // second, and 4s after the last before giving up.
            repeat(config.maxRetries) {
                // A thrown exception isn't caught here; it ends this launch with no further
                // retries.
                val outcome = callback(event.timestamp, event.invalidatedIds)
                if (outcome.isSuccess) {
                    return@launch // exit early on success
                }

                delay(delay)
                delay *= 2
            }
        }
    }

    fun invalidationEvent(event: CacheInvalidationEvent) {
        // Cancelling the pending job restarts the wait, so only the last event within 500ms for an
        // area gets emitted.
        debounceJobs[event.area]?.cancel()

        debounceJobs[event.area] = coroutineScope.launch {
            delay(config.debounceDuration)
            // MutableSharedFlow without replay suspends until the collector takes it; events sent
            // after shutdown are lost.
            events.emit(event)
        }
    }

    /**
     * Stop collecting invalidation events.
     * Should be called when cache control is no longer needed.
     */
    fun shutdown() {
        // Debounce and retry jobs already running are not cancelled.
        collectJob.cancel()
    }
}
