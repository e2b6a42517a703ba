/*
 * Adapts the SDK's authentication callbacks onto a producer channel of IXUAF.Event2 values and
 * onto state held by the shared IXUAF instance. Interactive steps such as authenticator choice,
 * account choice and transaction display go to optional IXUAF listeners. The SDK's answer
 * callbacks are stored on IXUAF so they can be answered later. Attempts, server data, completion
 * and failure become channel events for a collector such as AuthenticationResultCollector. Only
 * completion closes the channel, which ends the flow.
 */
package com.qualevik.fido.client.sdk

import android.os.Bundle
import com.qualevik.fido.client.sdk.core.AuthenticationCallback
import com.qualevik.fido.client.sdk.core.Error
import com.qualevik.fido.client.sdk.core.ErrorFactory
import com.qualevik.fido.client.sdk.core.IChooseAccountCallback
import com.qualevik.fido.client.sdk.core.IChooseAuthenticatorCallback
import com.qualevik.fido.client.sdk.core.IDisplayTransactionCallback
import com.qualevik.fido.client.sdk.core.IServerDataAuthenticateCallback
import com.qualevik.fido.client.sdk.model.AccountInfo
import com.qualevik.fido.client.sdk.model.Authenticator
import com.qualevik.fido.client.sdk.model.Transaction
import com.qualevik.fido.client.sdk.ui.PagedUIAuthenticators
import com.qualevik.sdk.crypto.log.LogUtils
import kotlinx.coroutines.channels.ProducerScope

internal class AuthenticationCallback2(
    private val ixuaf: IXUAF,
    private val channel: ProducerScope<IXUAF.Event2>,

    ) : AuthenticationCallback() {
    override fun onPagedUIAuthenticatorsReady(pagedUIAuthenticators: PagedUIAuthenticators?) {
        // Stored even when null, so a null page set clears the earlier value on IXUAF, while the
        // listener is notified only for a non-null set.
        ixuaf.pagedUIAuthenticators = pagedUIAuthenticators
        LogUtils.logVerbose(
            ixuaf.context,
            IXUAF.TAG,
            "authenticateWithFidoFlow onPagedUIAuthenticatorsReady",
        )
        pagedUIAuthenticators?.let { pagedUIAuthenticatorsValue ->
            val policy = Policy.fromPagedUIAuthenticators(pagedUIAuthenticatorsValue)
            ixuaf.chooseAuthenticatorListener?.chooseAuthenticator(policy)
        }
    }

    override fun chooseAuthenticator(
        authenticatorSets: Array<Array<Authenticator>>?,
        authenticatorSetChosen: IChooseAuthenticatorCallback?,
    ) {
        LogUtils.logVerbose(
            ixuaf.context,
            IXUAF.TAG,
            "authenticateWithFidoFlow chooseAuthenticator",
        )
        // Answers at once with the full array it was given, so no set is narrowed here; a null
        // callback means nothing is answered.
        authenticatorSetChosen?.onChooseAuthenticatorComplete(
            authenticatorSets,
        )
    }

    override fun chooseAccount(
        accountInfos: Array<AccountInfo>?,
        accountChosen: IChooseAccountCallback?,
    ) {
        // A null account list is ignored entirely: no callback is stored and no listener fires.
        // Otherwise the callback is kept on IXUAF, where later code can answer it.
        if (accountInfos != null) {
            accountChosen?.let { ixuaf.chooseAccountCallback = it }
            ixuaf.accountListListener?.accountListAvailable(accountInfos)
        }
    }

    override fun displayTransaction(
        txn: Transaction?,
        transactionVerified: IDisplayTransactionCallback?,
    ) {
        // Null arguments keep the callback and transaction already on IXUAF, so the listener may
        // receive a transaction stored by an earlier call.
        transactionVerified?.let { ixuaf.displayTransactionCallback = it }
        txn?.let { ixuaf.transaction = it }
        ixuaf.displayTransactionListener?.displayTransaction(ixuaf.transaction)
    }

    override fun onAuthenticationAttemptFailed(
        authenticator: Authenticator?,
        params: Bundle?,
    ) {
        // trySend does not suspend and its result is ignored, so an event offered after the
        // channel has closed is dropped.
        channel.trySend(IXUAF.FailedAttempt(authenticator, params))
    }

    override fun onUafAuthenticationComplete(
        result: String?,
    ) {
        // Cleared before Complete is sent, so the operation slot is already empty when the
        // collector sees the result.
        ixuaf.mAuthenticationOperation = null
        LogUtils.logVerbose(
            ixuaf.context,
            IXUAF.TAG,
            "authenticateWithFido onUafAuthenticationComplete",
        )
        channel.trySend(
            IXUAF.Complete(
                Bundle().apply { putString("authenticationResponse", result) },

                ),
        )
        // Closing the underlying channel ends the flow, letting collection return after the
        // Complete event.
        channel.channel.close()
    }

    override fun onUafAuthenticationFailed(error: Error?) {
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "authenticateWithFido onUafAuthenticationFailed")
        ixuaf.mAuthenticationOperation = null
        error?.let {
            // A user cancel is replaced by the stored server error when IXUAF holds one. For
            // example, a cancel with a stored server error (42, "x") sends Failed(42, "x"). A null
            // error sends nothing, and the channel stays open on this path either way.
            val event =
                if ((it.code == ErrorFactory.USER_CANCELLED_CODE) && ixuaf.serverError != null) {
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
        LogUtils.logVerbose(ixuaf.context, IXUAF.TAG, "authenticateWithFidoFlow onServerData")
        // Replaces any earlier server-data callback, even with null; the data itself reaches the
        // collector under the serverData key.
        ixuaf.serverDataAuthenticated = serverDataAuthenticated
        channel.trySend(IXUAF.ServerData(Bundle().apply { putString("serverData", serverData) }))
    }

    override fun onUserLockWarning() {
        ixuaf.userLockWarningListener?.userLockWarning()
        // Set after the listener call, and set even when no listener is registered.
        ixuaf.userLockWarningDone = true
    }
}
