package com.fenletra.digitalplatform.services.personalloan.model

import serialization.JsonFieldName

/**
 * Both status and data are nullable, so a response without data still deserializes.
 */
data class PersonalLoanResponse(
    @JsonFieldName("status") val status: String?,
    @JsonFieldName("data") val data: PersonalLoanDetail?,
)
