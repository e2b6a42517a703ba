package com.fenletra.netbank.core.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs one job at a time in [scope]: callers either join the job already running or replace it.
 */
class SharedJobRunner<T>(private val scope: CoroutineScope) {

    private val mutex = Mutex()
    private var current: Deferred<T>? = null

    /** Waits for the running job if there is one, else starts [block] and waits for it. */
    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        val job = mutex.withLock {
            current?.takeIf { it.isActive } ?: scope.async { block() }.also { current = it }
        }
        return job.await()
    }

    /** Cancels the running job if there is one, then starts [block] and waits for it. */
    suspend fun cancelPreviousThenRun(block: suspend () -> T): T {
        val job = mutex.withLock {
            current?.cancel()
            scope.async { block() }.also { current = it }
        }
        return job.await()
    }
}
