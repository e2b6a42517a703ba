/*
 * Makes sure the FIDO client SDK is ready before use. It returns false when the feature flag is
 * off, true when the SDK already reports itself initialised, and otherwise initialises it with the
 * injected licence and returns whether the result is a Success.
 */
package com.fenletra.netbank.mfa.fido.daon.usecase

import android.content.Context
import android.os.Bundle
import com.fenletra.netbank.mfa.fido.flag.MultiFactorAuthenticationDaonSDKFlag
import com.qualevik.fido.client.sdk.IXUAF
import com.qualevik.fido.client.sdk.Success
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class InitialiseUseCase @Inject constructor(
    private val sdkEnabled: MultiFactorAuthenticationDaonSDKFlag,
    private val ixuaf: Lazy<IXUAF>,
    private val context: Context,
    @Named("DaonLicence") private val licenceString: String,
) {
    /**
     * True once the SDK is initialised; initialises it with the licence on first use.
     */
    suspend fun requireInitialised(): Boolean {
        // The flag is checked before ixuaf.get(), so with the flag off the lazily provided SDK
        // object is never created.
        if (!sdkEnabled.variation()) {
            return false
        }

        val fido = ixuaf.get()
        if (fido.isInitialised()) {
            return true
        }

        val result = fido.initialize(Bundle().apply { putString("com.qualevik.sdk.license", licenceString) })
        Timber.tag("DaonFidoProvider").d("Initialise returned $result")
        // Any other result type gives false and is only logged; nothing is remembered here, so a
        // later call checks isInitialised and tries again.
        return result is Success
    }
}
