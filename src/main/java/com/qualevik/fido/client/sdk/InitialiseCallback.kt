/*
 * Bridges the SDK's initialisation callbacks to a suspended coroutine. Warnings that arrive first
 * are buffered in a shared Ref, and completion or failure then resumes the Continuation with a
 * Response. Both terminal paths release the IXUAF semaphore before resuming, so the lock is free
 * once the caller continues.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.core.IUafInitialiseCallback
import com.qualevik.sdk.crypto.log.LogUtils
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class InitialiseCallback(
    private val ixuaf: IXUAF,
    private val warnings: Ref.ObjectRef<List<Error>>,
    private val continuation: Continuation<Response>,
) : IUafInitialiseCallback {
    override fun onUafInitialiseComplete() {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "onInitialiseComplete: ")
        val bundle = Bundle()
        // Only warning codes are kept, for example warnings with codes 3 and 7 become the array
        // [3, 7]. Warnings reported after completion are not included.
        bundle.putIntArray(
            "warnings",
            warnings.element.map { it.code }.toIntArray(),
        )
        ixuaf.releaseSemaphore()

        continuation.resume(Success(bundle))
    }

    override fun onUafInitialiseFailed(
        errorCode: Int,
        errorText: String?,
    ) {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "onInitialiseFailed: ")
        ixuaf.releaseSemaphore()

        continuation.resume(
            Failure(
                Bundle().apply {
                    putInt("errorCode", errorCode)
                    putString("errorMessage", errorText)
                },
            ),
        )
    }

    override fun onUafInitializeWarnings(warn: MutableList<Error>?) {
        // A null list leaves earlier warnings in place; a non-null one replaces them with a copy.
        warn?.let { warnings.element = it.toList() }
    }
}
