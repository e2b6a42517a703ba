/*
 * Decides whether privacy consent is needed and starts MeltaTec accordingly.
 */
package com.fenletra.netbank.business.meltatec

interface MeltaTecUseCase {
    val showPrivacyConsent: Boolean
    fun validateAndStartMeltaTec()
    fun grantConsentAndStartMeltaTec()
}
