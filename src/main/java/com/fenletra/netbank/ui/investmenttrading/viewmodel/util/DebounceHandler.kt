/*
 * Runs the first of a burst of calls at once and drops later ones until a delay passes, and maps a
 * flow so it emits only the newest value's result.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

fun <T> debounce(
    delay: Long,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    var debounceJob: Job? = null
    return { param: T ->
        if (debounceJob == null) {
            // A call that arrives 200 ms into a 500 ms delay is dropped.
            debounceJob = scope.launch {
                action(param)
                delay(delay)
                debounceJob = null
            }
        }
    }
}

inline fun <T, R> Flow<T>.mapLatest(
    crossinline block: suspend (T) -> R
): Flow<R> {
    return channelFlow {
        var debounceJob: Job? = null
        collect {
            // Cancelling here keeps a slower, older result from being sent.
            debounceJob?.cancel()
            debounceJob = launch { send(block(it)) }
        }
    }
}
