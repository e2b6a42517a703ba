package com.fenletra.dto.commsec.dto

import Na.c_2

/**
 * The Kotlin name accountNumber maps to the "investmentAccountNumber" key; rename the key only
 * with the payload.
 */
data class ShareConsentRequest(
    @field:c_2("productId") val productId: String,
    @field:c_2("investmentAccountNumber") val accountNumber: String,
    @field:c_2("consentType") val consentType: String,
    @field:c_2("clientRelationship") val clientRelationship: String
)
