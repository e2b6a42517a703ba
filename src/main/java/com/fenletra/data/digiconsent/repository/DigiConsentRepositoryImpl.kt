/*
 * Implements the repository by forwarding each call unchanged to the Retrofit service. It adds no
 * caching, mapping or error handling, so network and parsing exceptions reach the caller.
 */
package com.fenletra.data.digiconsent.repository

import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse
import com.fenletra.data.digiconsent.dto.content.PendingConsentsResponse
import com.fenletra.data.digiconsent.dto.eligibility.ConsentProcessEligibilityResponse
import com.fenletra.data.digiconsent.service.DigiConsentService

class DigiConsentRepositoryImpl(
    private val digiConsentService: DigiConsentService
) : DigiConsentRepository {

    /**
     * The single-argument overload resolves to the service's process-id endpoint.
     */
    override suspend fun checkProcessEligibility(processId: String): ConsentProcessEligibilityResponse =
        digiConsentService.checkEligibility(processId)

    /**
     * The two-argument overload resolves to the application-number and consent-type endpoint.
     */
    override suspend fun checkProcessEligibility(applicationNumber: String, consentType: String): ConsentProcessEligibilityResponse =
        digiConsentService.checkEligibility(applicationNumber, consentType)

    override suspend fun getConsentContent(processId: String): DigiConsentResponse =
        digiConsentService.getDigiConsentContent(processId)

    override suspend fun getPendingConsents(): PendingConsentsResponse =
        digiConsentService.getPendingConsents()

    /**
     * The expression body returns Unit, matching the interface's declaration.
     */
    override suspend fun submitConsentProcess(processId: String) =
        digiConsentService.submitConsent(processId)
}
