/*
 * Adapts the SDK's registration callbacks onto a producer channel of IXUAF.Event2 values and onto
 * shared IXUAF state. It follows the authentication callback's pattern, but without account choice
 * or transaction display. Authenticator pages reach the app's listener as a Policy, while
 * attempts, server data, completion and failure become events for RegistrationResultCollector.
 * Success also marks IXUAF as registered at the client, and only success closes the channel.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import com.qualevik.fido.client.sdk.core.ErrorFactory
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback
import com.qualevik.fido.client.sdk.core.IUafRegistrationExCallback
import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators
import com.qualevik.sdk.crypto.log.LogUtils
import kotlinx.coroutines.channels.ProducerScope

internal class RegistrationCallback(
    private val ixuaf: IXUAF,
    private val channel: ProducerScope<IXUAF.Event2>,
) : IUafRegistrationExCallback {

    override fun onPagedUIAuthenticatorsReady(pagedUIAuthenticators: PagedUIAuthenticators?) {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "onPagedUIAuthenticatorsReady")
        // Stored even when null; the listener is notified only for a non-null page set.
        ixuaf.pagedUIAuthenticators = pagedUIAuthenticators
        pagedUIAuthenticators?.let { pagedUIAuthenticatorsValue ->
            val policy =
                Policy.fromPagedUIAuthenticators(pagedUIAuthenticatorsValue)
            ixuaf.chooseAuthenticatorListener?.chooseAuthenticator(policy)
        }
    }

    override fun chooseAuthenticator(
        authenticatorSets: Array<Array<Authenticator>>?,
        authenticatorSetChosen: IChooseAuthenticatorCallback?,
    ) {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "chooseAuthenticator")

        // Returns the offered sets unchanged as the choice.
        authenticatorSetChosen?.onChooseAuthenticatorComplete(
            authenticatorSets,
        )
    }

    override fun onAuthenticationAttemptFailed(
        authenticator: Authenticator?,
        params: Bundle?,
    ) {
        // Non-suspending send; if the channel is already closed, the event is dropped silently.
        channel.trySend(IXUAF.FailedAttempt(authenticator, params))
    }

    override fun onUserLockWarning() {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "onUserLockWarning")
        // Unlike the authentication callback, this does not set userLockWarningDone.
        ixuaf.userLockWarningListener?.userLockWarning()
    }

    override fun onUafRegistrationComplete(
        result: String?,
    ) {
        LogUtils.logVerbose(
            ixuaf.context,
            IXUAF.TAG,
            "onUafRegistrationComplete",
        )
        // Both IXUAF fields are updated before Complete is sent, so they are already set when the
        // collector receives the event.
        ixuaf.mAuthenticationOperation = null
        ixuaf.registeredAtClientOnly = true // Registration successful
        channel.trySend(
            IXUAF.Complete(
                Bundle().apply { putString("registrationResponse", result) },
            ),
        )
        // Closing ends the flow, so collection returns after Complete.
        channel.channel.close()
    }

    override fun onUafRegistrationFailed(
        error: com.qualevik.fido.client.sdk.core.Error?,
    ) {
        LogUtils.logError(ixuaf.context, IXUAF.TAG, "onUafRegistrationFailed ${error?.message}")
        ixuaf.mAuthenticationOperation = null
        (error)?.let {
            // A user cancel is reported with the stored server error's code and message when one
            // exists; otherwise the SDK error passes through. A null error sends nothing, and the
            // channel is not closed here.
            val event = if ((it.code == ErrorFactory.USER_CANCELLED_CODE) && ixuaf.serverError != null) {
                IXUAF.Failed(ixuaf.serverError!!.code, ixuaf.serverError!!.message)
            } else {
                IXUAF.Failed(it.code, it.message)
            }
            channel.trySend(event)
        }
    }

    override fun onServerData(
        serverData: String?,
        serverDataAuthenticated: IServerDataAuthenticateCallback?,
    ) {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "onServerData")
        // Replaces any earlier server-data callback, even with null.
        ixuaf.serverDataAuthenticated = serverDataAuthenticated
        channel.trySend(IXUAF.ServerData(Bundle().apply { putString("serverData", serverData) }))
    }
}
