package com.fenletra.digtalidentity.data.service.digiid.model

import serialization.JsonFieldName

/**
 * The JSON key is "consentId" while the property is consentID; the annotation bridges them.
 */
internal data class NetworkConsentIDResponse(
    @field:JsonFieldName("consentId")
    val consentID: String?
)
