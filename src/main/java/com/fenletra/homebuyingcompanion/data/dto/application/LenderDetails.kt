package com.fenletra.homebuyingcompanion.data.dto.application

import json.JsonFieldName

/**
 * Any name part or photoUrl may be null, so display code must tolerate partial details.
 */
data class LenderDetails(
    @JsonFieldName("firstName")
    val firstName: String?,
    @JsonFieldName("lastName")
    val lastName: String?,
    @JsonFieldName("photoUrl")
    val photoUrl: String?
)
