/*
 * Folds the registration event flow into one Result held in a shared Ref box. Complete stores the
 * response string as a success, Failed stores an UafProcessingException, and other events change
 * nothing. The last Complete or Failed seen wins.
 */
package com.qualevik.fido.client.sdk

import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.exception.UafProcessingException
import kotlin.Result
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class RegistrationResultCollector<T>(private val result: Ref.ObjectRef<Result<String>>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Checked cast: a value that is not an Event2 throws ClassCastException.
        handleResult(value as IXUAF.Event2)
    }

    private fun handleResult(event: IXUAF.Event2) {
        // A Complete bundle without a registrationResponse string throws NullPointerException at
        // the !!.
        when (event) {
            is IXUAF.FailedAttempt -> {}
            is IXUAF.ServerData -> {}
            is IXUAF.Complete -> result.element =
                Result.success(event.params.getString("registrationResponse")!!)
            is IXUAF.Failed -> result.element = Result.failure(
                UafProcessingException(
                    Error(event.code, event.message),
                ),
            )
        }
    }
}
