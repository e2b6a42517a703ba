@file:JvmName("DeviceHealthHandlerKt")

package com.fenletra.devicehealth

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import timber.log.Timber

/**
 * Issues the request and awaits it, issuing it once more when the handler accepts the failure
 * cause; any final failure is logged and gives null. Blocks, so call off the main thread.
 */
internal fun <T> (() -> Task<T>).awaitSafe(
    deviceHealthHandler: DeviceHealthHandler,
): T? = runCatching { Tasks.await(this()) }.recoverCatching { throwable ->
    if (deviceHealthHandler.retryException(throwable.cause)) {
        Tasks.await(this())
    } else {
        throw throwable
    }
}.onFailure { throwable ->
    with(throwable.cause) {
        // The cause is inspected because the await wraps the underlying exception.
        when (this) {
            is ApiException -> Timber
                .e(throwable, "ApiException $statusCode: ${throwable.message}")
            else -> Timber.e(throwable)
        }
    }
}.getOrNull()
