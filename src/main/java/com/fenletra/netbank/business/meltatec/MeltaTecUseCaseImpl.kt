/*
 * Gates MeltaTec start-up on privacy consent, comparing the stored accepted version against the
 * current one. Granting consent stores the current version and starts immediately.
 */
package com.fenletra.netbank.business.meltatec

import com.fenletra.netbank.business.meltatec.featureflag.MeltaTecSwitch
import com.fenletra.repository.meltatec.MeltaTecRepository
import javax.inject.Inject

class MeltaTecUseCaseImpl @Inject constructor(
    private val repository: MeltaTecRepository,
    private val switch: MeltaTecSwitch,
    private val meltaTecManager: MeltaTecManager
) : MeltaTecUseCase {

    override val showPrivacyConsent: Boolean
        get() {
            // Shown only when the consent switch is on and the stored version differs from "1.0".
            // For example, "0.0" shows the consent and "1.0" does not.
            return switch.isMeltaTecPrivacyConsentEnabled() &&
                    (repository.acceptedPrivacyConsentVersion == DEFAULT_CONSENT_VERSION ||
                            repository.acceptedPrivacyConsentVersion != CURRENT_CONSENT_VERSION)
        }

    override fun grantConsentAndStartMeltaTec() {
        // The version is stored before start, so later showPrivacyConsent checks return false.
        repository.acceptedPrivacyConsentVersion = CURRENT_CONSENT_VERSION
        meltaTecManager.start()
    }

    override fun validateAndStartMeltaTec() {
        // Only start MeltaTec when no privacy consent needs to be shown
        if (!showPrivacyConsent) {
            meltaTecManager.start()
        }
    }

    companion object {
        private const val CURRENT_CONSENT_VERSION = "1.0"

        private const val DEFAULT_CONSENT_VERSION = "0.0"
    }
}
