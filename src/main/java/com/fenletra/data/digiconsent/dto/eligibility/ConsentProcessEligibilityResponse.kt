package com.fenletra.data.digiconsent.dto.eligibility

import Na.c_2
import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse

/**
 * All fields are nullable, so a response missing any key still deserializes and callers must
 * handle each absent value.
 */
data class ConsentProcessEligibilityResponse(
    @c_2("action") val action: Int?,
    @c_2("actionName") val actionName: String?,
    @c_2("consentType") val consentType: String?,
    @c_2("consentProcessId") val consentProcessId: String?,
    @c_2("content") val digitalConsentDetails: DigiConsentResponse?,
)
