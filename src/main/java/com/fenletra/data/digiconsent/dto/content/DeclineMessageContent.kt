package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Same title and action keys as DeclineMessage but without analytic page or interaction keys, so
 * it holds text only.
 */
data class DeclineMessageContent(
    @field:SerializedName("title")
    val title: String?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("primaryActionTitle")
    val primaryActionTitle: String?,

    @field:SerializedName("secondaryActionTitle")
    val secondaryActionTitle: String?

)
