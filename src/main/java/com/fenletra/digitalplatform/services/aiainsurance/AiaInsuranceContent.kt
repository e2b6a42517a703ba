package com.fenletra.digitalplatform.services.aiainsurance

import json.JsonFieldName

/**
 * Insurance copy block; the call-button list is read from "callbtnActions" and is null when the
 * key is missing.
 */
data class AiaInsuranceContent(
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("callbtnActions") val callNowButtonActions: List<AiaInsuranceButtonAction>?
)
