package com.fenletra.digitalplatform.services.mbox

import jsonannotations.JsonFieldName

/**
 * Only the id may be null; type and active flag must always be given.
 */
data class AvailableProfilesRequest(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("type") val type: ProfileTypeRequest,
    @JsonFieldName("isActive") val isActive: Boolean
)
