package com.fenletra.consent.data.model

import Na.c_2

/**
 * All three fields are non-null; consentIds can still be empty.
 */
data class NetworkYelloConsentResponse(
    @field:c_2("consentIds")
    val consentIds: List<ConsentIdDto>,
    @field:c_2("redirectTo")
    val redirectTo: String,
    @field:c_2("reasonCode")
    val reasonCode: String,
)
