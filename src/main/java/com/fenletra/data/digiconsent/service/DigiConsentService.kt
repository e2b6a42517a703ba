package com.fenletra.data.digiconsent.service

import Jg.f_2
import Jg.o
import Jg.s_2
import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse
import com.fenletra.data.digiconsent.dto.content.PendingConsentsResponse
import com.fenletra.data.digiconsent.dto.eligibility.ConsentProcessEligibilityResponse

interface DigiConsentService {
    /**
     * The two checkEligibility overloads differ only in arity; a call with one string always goes
     * to the process-id path below.
     */
    @f_2("retail/digiconsent/external-process/{applicationNumber}/consent-type/{consentType}/eligibility")
    suspend fun checkEligibility(
        @s_2("applicationNumber") applicationNumber: String,
        @s_2("consentType") consentType: String
    ): ConsentProcessEligibilityResponse

    @f_2("retail/digiconsent/consent-process/{processId}/eligibility")
    suspend fun checkEligibility(
        @s_2("processId") processId: String
    ): ConsentProcessEligibilityResponse

    @f_2("retail/digiconsent/consent-process/{processId}/content")
    suspend fun getDigiConsentContent(
        @s_2("processId") processId: String
    ): DigiConsentResponse

    @f_2("retail/digiconsent/pending/consent-process")
    suspend fun getPendingConsents(): PendingConsentsResponse

    /**
     * This is the only call sent with the o annotation rather than f_2, and it expects no response
     * body.
     */
    @o("retail/digiconsent/consent-process/{processId}/submit")
    suspend fun submitConsent(
        @s_2("processId") processId: String
    )

}
