/*
 * Handles registration events in the same way the authentication collector handles its events,
 * with these differences. A server-data failure also calls releaseSemaphore before cancelling. The
 * result of a failed attempt is ignored, so collection goes on. A Failed event records its code
 * and message only in resultBundle. Shared state is the two bundles and the Ref holders, and
 * terminal cases cancel the whole coroutine context of the given scope.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import com.qualevik.sdk.crypto.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class RegistrationEventCollector(
    private val requestBundle: Bundle,
    private val sdk: IXUAF,
    private val resultBundle: Bundle,
    private val finished: Ref.BooleanRef,
    private val errorCode: Ref.IntRef,
    private val errorMessage: Ref.ObjectRef<String>,
    private val scope: CoroutineScope,
    private val registrationResponse: Ref.ObjectRef<String>,
    private val registrationResult: Ref.ObjectRef<Response>,
    private val failed: Ref.BooleanRef
) : FlowCollector<IXUAF.Event2> {
    override suspend fun emit(value: IXUAF.Event2) {
        handleRegistrationEvent(value)
    }

    private suspend fun handleRegistrationEvent(event: IXUAF.Event2) {
        when (event) {
// Event called when the server has provided the registration data
// Continue the registration process by submitting the server data
            is IXUAF.ServerData -> {
                // Keys from this event overwrite same-named keys already in requestBundle.
                requestBundle.putAll(event.params4)
                val status = sdk.submitServerData(requestBundle)
                if (status is Success) {
                    sdk.putAllExcept(
                        resultBundle,
                        status.params,
                        "registrationConfirmation",
                        "responseCode",
                        "responseMsg"
                    )
                    LogUtils.logDebug(sdk.context, IXUAF.TAG,
                        "SubmitServer data success, waiting for Fido callback")
                } else if (status is Failure) {
                    LogUtils.logError(
                        sdk.context, IXUAF.TAG,
                        "submitServerData failure " + status.params.getInt("errorCode")
                    )
                    finished.element = true
                    errorCode.element = status.params.getInt("errorCode")
                    // A missing errorMessage key becomes the text "null" through Kotlin's toString
                    // on null.
                    errorMessage.element = status.params.getString("errorMessage").toString()
                    resultBundle.putAll(status.params)
                    // The semaphore is released before cancelling, so it is freed even though
                    // collection stops here.
                    sdk.releaseSemaphore()
                    scope.coroutineContext.cancel()
                }
            }
// Event called when the SDK has returned the registration response data
// Call the register service
            is IXUAF.Complete -> {
                LogUtils.logVerbose(sdk.context, IXUAF.TAG, "FidoSDK - onUafRegistrationComplete")
                registrationResponse.element = event.params2.getString("registrationResponse")
// build the request bundle for the register service call
                requestBundle.putString("registrationResponse", registrationResponse.element)
                // Only the result is stored; no finished flag is set, so the caller reads
                // registrationResult to learn the outcome.
                registrationResult.element = sdk.serviceRegister(requestBundle)
            }
            is IXUAF.FailedAttempt -> {
// submit the result from a failed attempt
                requestBundle.putAll(event.params3!!)

                // The returned response is discarded, so a failed attempt never ends collection or
                // touches resultBundle.
                sdk.submitFailedAttempt(event.authenticator!!, requestBundle)
            }
// Event called when the registration flow has failed
            is IXUAF.Failed -> {
                LogUtils.logError(
                    sdk.context, IXUAF.TAG,
                    "registerWithFido failure " + event.message2 + " "
                )
                // cancel() does not throw at this point, so the lines after it still run and fill
                // the outcome fields.
                scope.coroutineContext.cancel()
                // errorCode and errorMessage holders are left untouched here, so the caller sees
                // whatever values they held before.
                failed.element = true
                resultBundle.putInt("errorCode", event.code2)
                resultBundle.putString("errorMessage", event.message2)
            }
            else -> {
                /* NO OP */
            }
        }
    }
}
