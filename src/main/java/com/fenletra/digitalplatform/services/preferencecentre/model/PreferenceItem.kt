package com.fenletra.digitalplatform.services.preferencecentre.model

import Na.JsonFieldName

/**
 * boolValue is non-nullable, so it is always present; modifiedDate stays an unparsed string.
 */
data class PreferenceItem(
    @JsonFieldName("type") val type: String?,
    @JsonFieldName("name") val name: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("valueType") val valueType: String?,
    @JsonFieldName("boolValue") val boolValue: Boolean,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("modifiedDate") val modifiedDate: String?
)
