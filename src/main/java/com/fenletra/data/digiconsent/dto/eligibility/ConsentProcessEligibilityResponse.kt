/*
 * Holds the eligibility reply that Gson fills from JSON; every field is nullable, so a missing key
 * leaves null.
 */
package com.fenletra.data.digiconsent.dto.eligibility

import com.google.gson.annotations.SerializedName
import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse

data class ConsentProcessEligibilityResponse(
    @SerializedName("action") val action: Int?,
    @SerializedName("actionName") val actionName: String?,
    @SerializedName("consentType") val consentType: String?,
    @SerializedName("consentProcessId") val consentProcessId: String?,
    @SerializedName("content") val digitalConsentDetails: DigiConsentResponse?,
)
