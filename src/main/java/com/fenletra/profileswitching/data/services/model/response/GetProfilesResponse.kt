package com.fenletra.profileswitching.data.services.model.response

import json.JsonFieldName

/**
 * The profiles list is nullable, so callers must handle its absence separately from empty.
 */
data class GetProfilesResponse(
    @JsonFieldName("profiles") val profiles: List<Profile>?,
)
