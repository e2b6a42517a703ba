package com.fenletra.digitalplatform.services.preferencecentre.model

import Na.JsonFieldName

/**
 * isPrefItem tells whether the group is a single preference or holds a list of preferences.
 */
data class PreferenceGroupDetail(
    @JsonFieldName("groupId") val groupId: Int?,
    @JsonFieldName("groupName") val groupName: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("isPrefItem") val isPrefItem: Boolean,
    @JsonFieldName("preference") val preference: PreferenceItem?,
    @JsonFieldName("preferences") val preferences: List<PreferenceItem>? = emptyList()
)
