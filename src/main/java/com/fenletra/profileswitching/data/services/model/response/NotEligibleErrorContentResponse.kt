package com.fenletra.profileswitching.data.services.model.response

import json.JsonFieldName

/**
 * Every field defaults to null when its JSON key is absent from the response.
 */
internal class NotEligibleErrorContentResponse(
    @JsonFieldName("header") val header: String? = null,
    @JsonFieldName("body") val body: String? = null,
    @JsonFieldName("buttonTitle") val primaryButtonTitle: String? = null,
)
