/*
 * Clears the FIDO SDK's stored state when the current device is unregistered. The public entry
 * point delegates to a private routine that returns early if the SDK flag is off or initialisation
 * fails. Otherwise it resets the IXUAF instance for that instance's own app ID. Errors thrown by
 * the reset call are logged, not rethrown.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase

import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag
import com.qualevik.fido.client.sdk.IXUAF
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

class ResetUseCase @Inject constructor(
    private val sdkEnabled: MultiFactorAuthenticationDaonSDKFlag,
    private val initialiseUseCase: InitialiseUseCase,
    private val ixuaf: Lazy<IXUAF>
) {
    private suspend fun resetAllState() {
        if (!sdkEnabled.variation()) {
            return
        }

        // The SDK must be initialised before the lazily held IXUAF is fetched, so a false result
        // skips the reset.
        val success = initialiseUseCase.requireInitialised()

        if (!success) {
            Timber.tag("DaonFidoProvider").w("Failed to initialise FIDO SDK, not resetting state")
            return
        }

        val ixuaf = ixuaf.get()
        val appId = ixuaf.appID

        Timber.tag("DaonFidoProvider").d("Device unregistered, performing reset of IXUAF for AppID = $appId")
        try {
            val response = ixuaf.reset(appId, null)
            Timber.tag("DaonFidoProvider").d("Reset returned $response")
        } catch (err: Throwable) {
            Timber.tag("DaonFidoProvider").w(err, "Error when resetting IXUAF instance")
        }
    }

    suspend fun onCurrentDeviceUnregistered() {
        resetAllState()
    }
}
