package com.fenletra.profileswitching.data.services.model.response

import json.JsonFieldName

/**
 * The JSON key "buttonTitle" maps to primaryButtonTitle; every field defaults to null.
 */
internal class DeleteProfileSuccessContentResponse(
    @JsonFieldName("header") val header: String? = null,
    @JsonFieldName("body") val body: String? = null,
    @JsonFieldName("buttonTitle") val primaryButtonTitle: String? = null,
)
