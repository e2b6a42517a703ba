package com.fenletra.profileswitching.data.services.model.response

import json.JsonFieldName

/**
 * Field names map JSON keys "deleteButtonTitle" and "cancelButtonTitle" to primary and secondary
 * button titles.
 */
internal class DeleteProfileConfirmationContentResponse(
    @JsonFieldName("header") val header: String? = null,
    @JsonFieldName("body") val body: String? = null,
    @JsonFieldName("deleteButtonTitle") val primaryButtonTitle: String? = null,
    @JsonFieldName("cancelButtonTitle") val secondaryButtonTitle: String? = null,
)
