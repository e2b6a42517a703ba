/*
 * Gson model for a group of preferences within an application, with display texts, an isPrefItem
 * flag, one preference field and a list of preferences.
 */
package com.fenletra.digitalplatform.services.preferencecentre.model

import com.google.gson.annotations.SerializedName

data class PreferenceGroupDetail(
    @SerializedName("groupId") val groupId: Int?,
    @SerializedName("groupName") val groupName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("isPrefItem") val isPrefItem: Boolean,
    @SerializedName("preference") val preference: PreferenceItem?,
    @SerializedName("preferences") val preferences: List<PreferenceItem>? = emptyList()
)
