/*
 * Gson reads a title, description and one primary action with its interaction key, all nullable.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * JSON key primaryActionTitle fills actionTitlePrimary; the other names match their keys one to
 * one.
 */
data class ConsentDetailActionCta(
    @SerializedName("analyticPage")
    val analyticPage: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("primaryActionTitle")
    val actionTitlePrimary: String?,
    @SerializedName("primaryInteractionKey")
    val primaryInteractionKey: String?
)
