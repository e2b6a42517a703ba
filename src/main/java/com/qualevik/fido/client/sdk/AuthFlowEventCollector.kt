/*
 * Reacts to each authentication event in turn. Server data is merged into requestBundle and
 * submitted, the completion response is passed to serviceAuthenticate, failed attempts are
 * submitted and checked, and flow failures are recorded. State is shared with the caller only
 * through the Ref holders and the two bundles, which build up across events because nothing here
 * clears them. Terminal outcomes set finished or failed, fill resultBundle (and sometimes
 * errorCode and errorMessage), then cancel the given scope's job to stop collection.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import com.qualevik.sdk.crypto.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlin.jvm.internal.Ref

class AuthFlowEventCollector(
    private val requestBundle: Bundle,
    private val sdk: IXUAF,
    private val resultBundle: Bundle,
    private val finished: Ref.BooleanRef,
    private val errorCode: Ref.IntRef,
    private val errorMessage: Ref.ObjectRef<String>,
    private val scope: CoroutineScope,
    private val authResponse: Ref.ObjectRef<String>,
    private val authResult: Ref.ObjectRef<Response>,
    private val failed: Ref.BooleanRef
) :
    FlowCollector<IXUAF.Event2> {
    override suspend fun emit(value: IXUAF.Event2) {
        handleAuthFlowEvent(value)
    }

    private suspend fun handleAuthFlowEvent(event: IXUAF.Event2) {
        // Event types not listed fall to the no-op branch and are ignored.
        when (event) {
// Event called when the server has provided the authentication data
// Continue the authentication process by submitting the server data
            is IXUAF.ServerData -> {
                // putAll overwrites any key already present, so values from this event replace
                // those left by earlier events.
                requestBundle.putAll(event.params4)
                val status: Response? = sdk.submitServerData(requestBundle)
                if (status is Success) {
                    sdk.putAllExcept(
                        resultBundle, status.params,
                        "authenticationConfirmation", "responseCode", "responseMsg"
                    )
                    LogUtils.logDebug(sdk.context, IXUAF.TAG,
                        "SubmitServer data success, waiting for Fido callback")
                } else if (status is Failure) {
                    LogUtils.logError(
                        sdk.context, IXUAF.TAG, "Authentication submitServerData failure "
                                + status.params.getInt("errorCode")
                    )
                    // Outcome fields are written before the job is cancelled, so they are already
                    // set when the caller resumes.
                    finished.element = true
                    errorCode.element = status.params.getInt("errorCode")
                    // Kotlin's toString on a null value gives the text "null", so a missing
                    // errorMessage key is stored as that text.
                    errorMessage.element = status.params.getString("errorMessage").toString()

                    resultBundle.putAll(status.params)

                    // job.cancel() does not suspend or throw here; it marks the collecting job
                    // cancelled so that collection stops.
                    scope.coroutineContext.job.cancel()
                }
            }
// Event called when the SDK has returned the authentication response data
// Call the authenticate service
            is IXUAF.Complete -> {
                LogUtils.logVerbose(sdk.context, IXUAF.TAG, "FidoSDK - onUafAuthenticationComplete")
                authResponse.element = event.params2.getString("authenticationResponse")
// build the request bundle for the authenticate service call
                requestBundle.putString("authenticationResponse", authResponse.element)
                // The result is only stored; finished stays unset and collection continues, so the
                // caller must read authResult itself.
                authResult.element = sdk.serviceAuthenticate(requestBundle)
            }
            is IXUAF.FailedAttempt -> {
                // Both params3 and authenticator are asserted non-null; an event missing either
                // throws NullPointerException.
                requestBundle.putAll(event.params3!!)
// submit the result from a failed authentication attempt

                val response = sdk.submitFailedAttempt(event.authenticator!!, requestBundle)
                when (response) {
                    is Success -> {
                        // Bundle.getInt returns 0 for a missing key, which falls outside the range
                        // checked below, so the flow continues.
                        val responseCode = response.params.getInt("responseCode")
                        // A code such as 1603 ends the flow; 1599 or 1606 matches nothing, so
                        // collection keeps waiting for further events.
                        when (responseCode) {
                            in 1600..1605 -> {
                                finished.element = true
                                scope.coroutineContext.job.cancel()
                            }
                        }
                        // This still runs after a cancel in the branch above, because cancel
                        // returns normally, so resultBundle receives the params in every Success
                        // case.
                        resultBundle.putAll(response.params)
                    }
                    is Failure -> {
                        // Unlike a server-data failure, errorCode and errorMessage are not set
                        // here; the details reach the caller only through resultBundle.
                        finished.element = true
                        resultBundle.putAll(response.params)
                        scope.coroutineContext.job.cancel()
                    }
                }
            }
// Event called when the authentication flow has failed
            is IXUAF.Failed -> {
                LogUtils.logError(
                    sdk.context, IXUAF.TAG,
                    "authenticateWithFido failure " + event.message2 + " "
                )
                // This sets failed rather than finished, letting the caller tell a flow failure
                // apart from the other terminal cases.
                failed.element = true
                errorCode.element = event.code2
                errorMessage.element = event.message2
                resultBundle.putInt("errorCode", event.code2)
                resultBundle.putString("errorMessage", event.message2)
                scope.coroutineContext.job.cancel()
            }
            else -> {
                /* NO OP */
            }
        }
    }
}
