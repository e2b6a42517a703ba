/*
 * Folds the authentication event flow into one Result held in a shared Ref box. Complete stores
 * the response string as a success, Failed stores an UafProcessingException, and the other events
 * leave the box untouched. Later events overwrite earlier ones, so the last Complete or Failed
 * seen wins.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class AuthenticationResultCollector<T>(private val result: Ref.ObjectRef<Result<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast to the concrete Event2 type is checked, so any other value throws
        // ClassCastException.
        handleResult(value as IXUAF.Event2)
    }

    private fun handleResult(event: IXUAF.Event2) {
        // A Complete whose bundle lacks an authenticationResponse string throws
        // NullPointerException at the !! instead of storing a result.
        when (event) {
            is IXUAF.FailedAttempt -> {}
            is IXUAF.ServerData -> {}
            is IXUAF.Complete -> result.element =
                Result.success(event.params.getString("authenticationResponse")!!)
            is IXUAF.Failed -> result.element = Result.failure(
                UafProcessingException(
                    Error(event.code, event.message),
                ),
            )

        }
    }
}
