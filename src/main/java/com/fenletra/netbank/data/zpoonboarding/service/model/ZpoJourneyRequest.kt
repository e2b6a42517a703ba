/*
 * Carries mobile number, cifId and customer session ID for a journey.
 */
package com.fenletra.netbank.data.zpoonboarding.service.model

data class ZpoJourneyRequest(
    val mobileNumber: String,
    val cifId: String,
    val customerSessionId: String
)
