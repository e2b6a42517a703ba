/*
 * Runs a silent FIDO authentication for a server-side authentication request: it checks a feature
 * flag, makes sure the SDK is initialised and silent registration has run, then fetches the
 * request from the backend and passes it to the SDK. Only a pending request reaches the SDK.
 * Completed and expired requests map to their own results, and any other status or thrown error
 * becomes Failure. While the SDK call runs, a listener chooses the silent authenticator and
 * captures without user input, and that listener is removed in a finally block.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase

import javax.inject.Inject

import android.content.Context
import android.os.Bundle

import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.mfa.fido.AuthenticationResult
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag
import com.fenletra.netbank.mfa.fido.service.FidoService
import com.fenletra.netbank.mfa.fido.service.dto.GetAuthenticationRequestDto
import com.fenletra.netbank.mfa.fido.service.dto.GetAuthenticationResponseStatus
import com.qualevik.fido.client.sdk.ChooseAuthenticatorListener
import com.qualevik.fido.client.sdk.Failure
import com.qualevik.fido.client.sdk.IXUAF
import com.qualevik.fido.client.sdk.Policy
import com.qualevik.fido.client.sdk.Success
import dagger.Lazy

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import timber.log.Timber

class AuthenticationUseCase @Inject constructor(
    private val sdkEnabled: MultiFactorAuthenticationDaonSDKFlag,
    private val initialiseUseCase: InitialiseUseCase,
    private val registerUseCase: RegisterUseCase,
    private val ixuaf: Lazy<IXUAF>,
    private val fidoService: FidoService,
    private val context: Context,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
) {
    /**
     * Resolved through dagger Lazy, so the SDK instance is built on first access rather than when
     * this class is constructed.
     */
    private val fido: IXUAF
        get() = ixuaf.get()

    /**
     * The SDK calls this when an authenticator must be chosen for the policy. It picks the group
     * matching a fixed AAID and drives capture itself. When no group matches, no controller is
     * returned, or capture throws, it cancels the current operation in a coroutine on the
     * application scope, since this callback is not a suspend function.
     */
    private val chooseAuthenticatorListener: ChooseAuthenticatorListener =
        object : ChooseAuthenticatorListener {
            override fun chooseAuthenticator(policy: Policy) {
                // Captures with the group whose authenticator has the silent authenticator's AAID.
                val group = policy.groups.firstOrNull {
                    it.authenticator.aaid == "D409#0602"
                }

                // A missing group also leaves controller null, so a missing group and a failed
                // controller lookup take the same branch.
                val controller = group?.let { fido.getController(context, group) }

                if (controller == null) {
                    Timber.tag("DaonFidoProvider").e("Could not get silent authenticator controller")

                    appScope.launch {
                        fido.cancelCurrentOperation()
                    }

                    // Returns without starting capture, so the cancel launched above is what ends
                    // the operation.
                    return
                }

                Timber.tag("DaonFidoProvider").d("Capturing using authenticator: ${controller.authenticatorId}")

                // startCapture has to run before completeCapture, and a throw from either one
                // leads to the same cancel.
                try {
                    controller.startCapture()
                    controller.completeCapture()
                } catch (t: Throwable) {
                    Timber.tag("DaonFidoProvider").e(t, "Error occurred completing capture")
                    appScope.launch {
                        fido.cancelCurrentOperation()
                    }
                }
            }
        }

    /**
     * Null arguments are stored as null entries under their keys, not skipped.
     */
    private fun makeAuthenticationParams(
        authenticationRequestId: String,
        transactionId: String,
        fidoAuthenticationRequest: String?,
        flowId: String?,
        pfToken: String?,
    ): Bundle {
        return Bundle().apply {
            putString(
                "authenticationRequest",
                fidoAuthenticationRequest,
            )

            putString(
                "CBA_AUTHENTICATION_REQUEST_ID",
                authenticationRequestId,
            )

            putString("CBA_TRANSACTION_ID", transactionId)
            putString("CBA_FLOW_ID", flowId)
            putString("CBA_PF_TOKEN", pfToken)
        }
    }

    private suspend fun performAuthentication(
        authenticationRequestId: String,
        transactionId: String,
    ): AuthenticationResult {
        try {
            val authenticationRequestDto = fidoService.getAuthenticationRequest(
                GetAuthenticationRequestDto(
                    authenticationRequestId = authenticationRequestId,
                    transactionId = transactionId,
                ),
            )

            // A missing status becomes an exception, which is caught below and reported as
            // Failure.
            val status = authenticationRequestDto.status
                ?: error("authenticationRequestDto.status was null")

            val fidoAuthenticationRequest = authenticationRequestDto.fidoAuthenticationRequest

            // Only PENDING falls through to the SDK. A status with isExpired true returns
            // RequestExpired before any SDK call, and any other non-pending status throws and ends
            // as Failure.
            when {
                status.isCompleted -> {
                    Timber.tag("DaonFidoProvider").d("Authentication request status is ${status}")
                    return AuthenticationResult.AlreadyHandled
                }

                status.isExpired -> {
                    Timber.tag("DaonFidoProvider").d("Authentication request status is ${status}")
                    return AuthenticationResult.RequestExpired
                }

                status != GetAuthenticationResponseStatus.PENDING -> error("Unexpected authentication request status: $status")
            }

            // fidoAuthenticationRequest may still be null here and is passed on as is.
            val authenticationParams = makeAuthenticationParams(
                authenticationRequestId = authenticationRequestId,
                transactionId = transactionId,
                fidoAuthenticationRequest = fidoAuthenticationRequest,
                flowId = authenticationRequestDto.flowId,
                pfToken = authenticationRequestDto.pfToken,
            )

            // Registered just before authenticate, so an authenticator choice made during this
            // call reaches the listener above.
            fido.addChooseAuthenticatorListener(chooseAuthenticatorListener)

            return when (val result = fido.authenticate(authenticationParams)) {
                is Success -> {
                    Timber.tag("DaonFidoProvider").d("Authentication success: $result")
                    AuthenticationResult.Success
                }

                is Failure -> {
                    Timber.tag("DaonFidoProvider").w("Authentication failed: $result")
                    AuthenticationResult.Failure
                }
            }
        } catch (t: Throwable) {
            // Any throwable, including the error() calls above, is logged and returned as Failure.
            Timber.tag("DaonFidoProvider").e(t, "Authentication failed with exception: ${t.message}")
            return AuthenticationResult.Failure
        } finally {
            // Runs on every exit path, including when the throw came before the listener was
            // added.
            fido.removeChooseAuthenticatorListener()
        }
    }

    suspend fun authenticate(
        authenticationRequestId: String,
        transactionId: String,
    ): AuthenticationResult {
        // Returns Failure without contacting the backend if the flag is off or initialisation
        // fails.
        if (!checkMfaAndInitialise()) return AuthenticationResult.Failure
        return performAuthentication(authenticationRequestId, transactionId)
    }

    /**
     * Returns false when the flag is off or requireInitialised reports false. Otherwise it runs
     * silent registration and returns true. The registration result is not checked, so true comes
     * back whenever that call returns without throwing.
     */
    suspend fun checkMfaAndInitialise(): Boolean {
        if (!sdkEnabled.variation()) {
            Timber.tag("DaonFidoProvider").w("Not initialising SDK, switch is disabled")
            return false
        }

        val initialised = initialiseUseCase.requireInitialised()

        if (!initialised) {
            Timber.tag("DaonFidoProvider").w("SDK initialisation failed")
            return false
        }

        registerUseCase.performSilentRegistration()
        return true
    }
}
