package com.fenletra.digtalidentity.data.service.digiid.model

import json.JsonFieldName

/**
 * caseId is a nullable Long, so an absent identifier arrives as null rather than zero.
 */
data class NetworkKycCaseIdResponse(
    @JsonFieldName("caseId")
    val caseId: Long?
)
