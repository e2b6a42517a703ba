/*
 * Declares the consent operations: checking eligibility, loading content, listing pending consents
 * and submitting. Each is a suspend call that returns a parsed reply.
 */
package com.fenletra.data.digiconsent.repository

import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse
import com.fenletra.data.digiconsent.dto.content.PendingConsentsResponse
import com.fenletra.data.digiconsent.dto.eligibility.ConsentProcessEligibilityResponse

interface DigiConsentRepository {
    /**
     * This overload identifies the process by application number and consent type; the other uses
     * a process id.
     */
    suspend fun checkProcessEligibility(applicationNumber: String, consentType: String): ConsentProcessEligibilityResponse
    suspend fun checkProcessEligibility(processId: String): ConsentProcessEligibilityResponse

    suspend fun getConsentContent(
        processId: String
    ): DigiConsentResponse

    suspend fun getPendingConsents(): PendingConsentsResponse

    suspend fun submitConsentProcess(processId: String)
}
