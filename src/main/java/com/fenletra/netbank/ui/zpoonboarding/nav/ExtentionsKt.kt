/*
 * Read one-shot navigation results from a back stack entry's saved state: each getter reads its
 * keys and then removes them, so a second read returns the empty outcome.
 */
package com.fenletra.netbank.ui.zpoonboarding.nav

import androidx.navigation.NavBackStackEntry
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

internal val NavBackStackEntry.shouldRetry: ErrorRetryStatus
    get() {
        val saveStateHandle = savedStateHandle
        val shouldRetry = savedStateHandle.get<Boolean>(
            "shouldRetryKey",
        )
        saveStateHandle.remove<Boolean>("shouldRetryKey")

        // True maps to RETRY, false to DISMISS, and a missing value to NONE.
        return when {
            shouldRetry != null && shouldRetry -> ErrorRetryStatus.RETRY
            shouldRetry != null -> ErrorRetryStatus.DISMISS
            else -> ErrorRetryStatus.NONE
        }
    }

internal val NavBackStackEntry.shouldShowProgressBarAndBackOnRetry: Pair<Boolean?, Boolean?>
    get() {
        val saveStateHandle = savedStateHandle
        val shouldShowProgressbarAfterError = saveStateHandle.get<Boolean>(
            "shouldShowProgressbarAfterError",
        )
        val shouldShowBackOnRetry = saveStateHandle.get<Boolean>(
            "shouldShowBackOnRetry",
        )
        saveStateHandle.remove<Boolean>("shouldShowProgressbarAfterError")
        saveStateHandle.remove<Boolean>("shouldShowBackOnRetry")

        // Either element is null when its key was absent.
        return Pair(shouldShowProgressbarAfterError, shouldShowBackOnRetry)
    }
