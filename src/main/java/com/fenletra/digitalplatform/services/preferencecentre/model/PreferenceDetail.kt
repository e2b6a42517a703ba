package com.fenletra.digitalplatform.services.preferencecentre.model

import Na.JsonFieldName

/**
 * One preference value to write. Name, valueType and boolValue are required here.
 */
data class PreferenceDetail(
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("applicationName") val applicationName: String,
    @JsonFieldName("name") val name: String,
    @JsonFieldName("valueType") val valueType: String,
    @JsonFieldName("boolValue") val boolValue: Boolean,
    @JsonFieldName("accountNumber") val accountNumber: String?
)
