package com.fenletra.digitalplatform.services.preferencecentre.model

import Na.JsonFieldName

/**
 * One application with its groups. Every field is nullable, and groups defaults to empty only when
 * the constructor is called without it.
 */
data class PreferenceApplicationDetail(
    @JsonFieldName("applicationId") val applicationId: Int?,
    @JsonFieldName("applicationName") val applicationName: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("disclaimerTitle") val disclaimerTitle: String?,
    @JsonFieldName("disclaimerDescription") val disclaimerDescription: String?,
    @JsonFieldName("groups") val groups: List<PreferenceGroupDetail>? = emptyList()
)
