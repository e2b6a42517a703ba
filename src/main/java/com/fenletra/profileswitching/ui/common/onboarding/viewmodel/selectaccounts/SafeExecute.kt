package com.fenletra.profileswitching.ui.common.onboarding.viewmodel.selectaccounts

import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs execution and returns its result, or null when it throws: the error goes to onError
 * instead. Cancellation is rethrown so it still ends the coroutine.
 */
internal suspend fun <T> safeExecute(
    execution: suspend () -> T,
    onError: (Throwable) -> Unit
): T? = try {
    execution()
} catch (cancellation: CancellationException) {
    throw cancellation
} catch (throwable: Throwable) {
    onError(throwable)
    null
}
