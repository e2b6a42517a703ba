package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Keys "primaryActionTitle" bind to actionTitle, not primaryActionTitle; both actions pair a title
 * with an interaction key, all nullable.
 */
data class DeclineMessage(
    @field:SerializedName("analyticPage")
    val analyticPage: String?,

    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("primaryActionTitle")
    val actionTitle: String?,

    @field:SerializedName("primaryInteractionKey")
    val primaryInteractionKey: String?,

    @field:SerializedName("secondaryActionTitle")
    val secondaryActionTitle: String?,

    @field:SerializedName("secondaryInteractionKey")
    val secondaryInteractionKey: String?
)
