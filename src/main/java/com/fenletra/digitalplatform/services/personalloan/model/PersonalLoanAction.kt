package com.fenletra.digitalplatform.services.personalloan.model

import serialization.JsonFieldName

/**
 * All three fields are nullable, so absent JSON keys deserialize as null.
 */
data class PersonalLoanAction(
    @JsonFieldName("displayText") val displayText: String?,
    @JsonFieldName("url") val url: String?,
    @JsonFieldName("urlType") val urlType: String?
)
