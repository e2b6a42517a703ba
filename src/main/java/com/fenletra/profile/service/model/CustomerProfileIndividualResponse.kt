package com.fenletra.profile.service.model

import json.JsonFieldName

/**
 * Every name part is nullable, so a missing JSON field maps to null rather than failing the parse.
 */
data class CustomerProfileIndividualResponse(
    @JsonFieldName("prefix")
    val prefix: String?,
    @JsonFieldName("firstName")
    val firstName: String?,
    @JsonFieldName("lastName")
    val lastName: String?,
    @JsonFieldName("middleName")
    val middleName: String?,
    @JsonFieldName("preferredName")
    val preferredName: String?
)
