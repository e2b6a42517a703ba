package com.fenletra.profileswitching.data.services.business.model

import json.JsonFieldName

/**
 * Text for a confirmation prompt; any field may be missing from the response.
 */
data class ConfirmationContentResponse(
    @field:JsonFieldName("header") val header: String?,
    @field:JsonFieldName("body") val body: String?,
    @field:JsonFieldName("buttonTitle") val buttonTitle: String?
)
