/*
 * Gson model for one application in the preferences response, holding its title, description,
 * disclaimer texts and nested preference groups.
 */
package com.fenletra.digitalplatform.services.preferencecentre.model

import com.google.gson.annotations.SerializedName

data class PreferenceApplicationDetail(
    @SerializedName("applicationId") val applicationId: Int?,
    @SerializedName("applicationName") val applicationName: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("disclaimerTitle") val disclaimerTitle: String?,
    @SerializedName("disclaimerDescription") val disclaimerDescription: String?,
    @SerializedName("groups") val groups: List<PreferenceGroupDetail>? = emptyList()
)
