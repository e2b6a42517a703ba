/*
 * Declares suspending operations for digital consent (content, eligibility, pending consents,
 * submission), so callers must run them inside a coroutine.
 */
package com.fenletra.netbank.business.digiconsent.data

import com.fenletra.netbank.business.digiconsent.model.ConsentProcessEligibility
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.digiconsent.model.PendingConsents

interface PrivacyNoticeModel {
    suspend fun getDigitalConsentDetails(processId: String): DigitalConsentContent
    suspend fun checkConsentEligibility(processId: String) : ConsentProcessEligibility

    /**
     * Overload that identifies the consent by application number and consent type instead of by
     * process id.
     */
    suspend fun checkConsentEligibility(applicationNumber: String, consentType: String): ConsentProcessEligibility

    suspend fun getPendingConsent(): PendingConsents

    suspend fun submitConsentProcess(processId: String)

}
