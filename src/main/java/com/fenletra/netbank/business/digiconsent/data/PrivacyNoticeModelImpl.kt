/*
 * Implements PrivacyNoticeModel by forwarding each call to DigiConsentRepository and converting
 * the repository's response into the business model with DigitalConsentDetailsMapper. Nothing here
 * catches errors, so any exception from the repository or the mapper reaches the suspending
 * caller.
 */
package com.fenletra.netbank.business.digiconsent.data

import com.fenletra.data.digiconsent.repository.DigiConsentRepository
import com.fenletra.netbank.business.digiconsent.mapper.DigitalConsentDetailsMapper
import com.fenletra.netbank.business.digiconsent.model.ConsentProcessEligibility
import com.fenletra.netbank.business.digiconsent.model.DigitalConsentContent
import com.fenletra.netbank.business.digiconsent.model.PendingConsents

class PrivacyNoticeModelImpl(
    private val repository: DigiConsentRepository,
    private val digitalConsentDetailsMapper: DigitalConsentDetailsMapper
) : PrivacyNoticeModel {

    override suspend fun getDigitalConsentDetails(processId: String): DigitalConsentContent {
        // with makes the mapper the receiver, so its mapping function is called unqualified on the
        // fetched content.
        return with(digitalConsentDetailsMapper) {
            mapDigiConsentContentToModel(repository.getConsentContent(processId))
        }
    }

    override suspend fun checkConsentEligibility(processId: String): ConsentProcessEligibility {
        return with(digitalConsentDetailsMapper) {
            mapEligibilityResponseToUi(repository.checkProcessEligibility(processId))
        }
    }

    override suspend fun checkConsentEligibility(
        applicationNumber: String,
        consentType: String
    ): ConsentProcessEligibility {
        return with(digitalConsentDetailsMapper) {
            // Both eligibility overloads map the response the same way; only the repository lookup
            // differs.
            mapEligibilityResponseToUi(repository.checkProcessEligibility(
                applicationNumber,
                consentType
            ))
        }
    }

    override suspend fun getPendingConsent(): PendingConsents {
        return with(digitalConsentDetailsMapper) {
            mapPendingConsents(repository.getPendingConsents())
        }

    }

    override suspend fun submitConsentProcess(processId: String) {
        // Nothing is mapped here; the call finishes when the repository's submit finishes.
        return repository.submitConsentProcess(processId)
    }

}
