package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Holds the consent id returned after a consent is created. It is null when absent.
 */
data class CreateConsentResponse(

    @field:JsonFieldName("consentId")
    val consentId: String?
)
