/*
 * Performs silent FIDO registration through the IXUAF SDK for one fixed authenticator AAID.
 * performSilentRegistration checks the feature flag and SDK initialisation, then prunes stored
 * keys that are unusable or not registered. It calls doRegister only when no valid key for that
 * AAID remains. doRegister fetches a challenge from FidoService and hands it to safeRegister.
 * While that runs, chooseAuthenticatorListener is attached so the SDK's authenticator choice is
 * answered by capturing with that AAID's controller, without user input.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase

import android.content.Context
import android.os.Bundle
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.mfa.fido.daon.safeRegister
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationRegistrationFlag
import com.fenletra.netbank.mfa.fido.service.FidoService
import com.qualevik.fido.client.sdk.ChooseAuthenticatorListener
import com.qualevik.fido.client.sdk.Failure
import com.qualevik.fido.client.sdk.IXUAF
import com.qualevik.fido.client.sdk.Success
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RegisterUseCase @Inject constructor(
    private val registrationEnabled: MultiFactorAuthenticationRegistrationFlag,
    private val initialiseUseCase: InitialiseUseCase,
    private val ixuaf: Lazy<IXUAF>,
    private val context: Context,
    @ApplicationCoroutineScope private val appScope: CoroutineScope,
    private val fidoService: FidoService
) {

    /**
     * Dagger's Lazy creates the SDK instance on the first get and returns that same instance
     * afterwards, so the SDK is not built at injection time.
     */
    internal val fido: IXUAF get() = ixuaf.get()

    /**
     * The SDK calls this during register. It picks the policy group whose authenticator AAID
     * matches. If no group matches, or no controller is returned, it cancels the pending operation
     * instead of leaving it waiting.
     */
    private val chooseAuthenticatorListener = ChooseAuthenticatorListener { policy ->
        val selectedAuthenticator = policy.groups
            .find { group -> group.authenticator.aaid == "D409#0602" }

        val silentAuthenticator = selectedAuthenticator?.let { authenticator ->
            fido.getController(context, authenticator)
        }

        if (silentAuthenticator == null) {
            Timber.tag("DaonFidoProvider").e("Could not get silent authenticator controller")

            // The listener callback is not a suspend context, so cancelCurrentOperation is
            // launched on the application scope.
            appScope.launch {
                fido.cancelCurrentOperation()
            }
        } else {
            Timber.tag("DaonFidoProvider")
                .d("Capturing using authenticator: ${silentAuthenticator.authenticatorId}")
            try {
                // Capture must start before it completes. Any exception from either step cancels
                // the pending operation.
                silentAuthenticator.startCapture()
                silentAuthenticator.completeCapture()
            } catch (e: Throwable) {
                Timber.tag("DaonFidoProvider")
                    .e(e, "Error occurred completing capture: ${e.message}")

                appScope.launch {
                    fido.cancelCurrentOperation()
                }
            }
        }
    }

    /**
     * Returns true only for a key that matches the AAID, is usable, and that the SDK confirms as
     * registered. A failed isRegistered call counts as false. If getKeys fails, the error is
     * logged and the result is false.
     */
    private fun isRegistered(aaid: String): Boolean {
        val appId = fido.appID
        val keysResult = fido.getKeys(appId)
        keysResult.onSuccess { keys ->
            for (key in keys) {
                val isRegistered = fido.isRegistered(key.aaid, key.username, appId).getOrNull()
                    ?: false
                val isValid = key.isUsable
                if (key.aaid == aaid && isValid && isRegistered) {
                    Timber.tag("DaonFidoProvider")
                        .d("Found valid registration: $key")
                    return true
                }
            }
        }

        keysResult.onFailure {
            Timber
                .tag("DaonFidoProvider")
                .e(it, "Error getting keys: ${it.message}")
        }

        return false
    }

    private suspend fun doRegister() {
        // The listener is attached only for the span of this registration; the finally block
        // always detaches it.
        fido.addChooseAuthenticatorListener(chooseAuthenticatorListener)
        Timber.tag("DaonFidoProvider").d("Calling register")
        try {
            val serviceDto = fidoService.getRegistrationRequest()
            val bundle = Bundle().apply {
                // If the service returns a null challengeId or request, checkNotNull throws
                // IllegalStateException. The catch below handles it, so safeRegister is never
                // called.
                putString("requestId", checkNotNull(serviceDto.challengeId))
                putString("registrationRequest", checkNotNull(serviceDto.fidoRegistrationRequest))
            }

            val result = fido.safeRegister(bundle)
            when (result) {
                is Success -> {
                    Timber.tag("DaonFidoProvider").d("Registration success: $result")
                }

                is Failure -> {
                    Timber.tag("DaonFidoProvider").w("Registration failed: $result")
                }
            }

            // Pruning runs after both Success and Failure, so stale keys are dropped before the
            // check below.
            removeInvalidRegistrations()

            // Throw an error if registration data could not be found
            if (result is Success && !isRegistered("D409#0602")) {
                throw IllegalArgumentException("Registration successful, but no valid registration found")
            }
        } catch (e: Throwable) {
            Timber.tag("DaonFidoProvider")
                .e(e, "Registration failed with exception: ${e.message}")
        } finally {
            fido.removeChooseAuthenticatorListener()
        }
    }

    /**
     * Removes each key that is not usable or is not registered. For example, a usable key whose
     * isRegistered call fails gets getOrNull null, then false, and is removed. If getKeys fails,
     * nothing is removed and the error is logged.
     */
    private suspend fun removeInvalidRegistrations() {
        val appId = fido.appID
        val keysResult = fido.getKeys(appId)
        keysResult.onSuccess { keys ->
            Timber.tag("DaonFidoProvider").d("AppID = $appId, Keys = $keys")
            for (key in keys) {
                val isRegistered = fido.isRegistered(key.aaid, key.username, appId).getOrNull()
                    ?: false
                val isValid = key.isUsable
                if (!isValid || !isRegistered) {
                    Timber
                        .tag("DaonFidoProvider")
                        .w(
                            "Removing registration for ${key.aaid}: ${key.username}. " +
                                "Key is valid: $isValid, isRegistered: $isRegistered"
                        )
                    fido.remove(key.aaid, key.username)
                }
            }
        }

        keysResult.onFailure {
            Timber
                .tag("DaonFidoProvider")
                .e(it, "Error getting keys: ${it.message}")
        }
    }

    /**
     * Register for silent authentication on device registration
     */
    suspend fun onDeviceRegistered() {
        performSilentRegistration()
    }

    /**
     * Register for Silent Authentication after user logs in
     */
    suspend fun onUserAuthenticated() {
        performSilentRegistration()
    }

    /**
     * The steps run in order: flag, initialisation, prune, check, register. Each early return
     * skips the remaining steps.
     */
    suspend fun performSilentRegistration() {
        if (!registrationEnabled.variation()) {
            Timber.tag("DaonFidoProvider")
                .d("Not performing silent registration, flag is disabled")
            return
        }

        if (!initialiseUseCase.requireInitialised()) {
            Timber.tag("DaonFidoProvider").w("SDK initialisation failed")
            return
        }

        // Pruning covers keys for every AAID, not just the silent one, and runs even when
        // registration is then skipped.
        removeInvalidRegistrations()
        if (isRegistered("D409#0602")) {
            Timber.tag("DaonFidoProvider").d("Already registered, skipping")
            return
        }

        doRegister()
    }
}
