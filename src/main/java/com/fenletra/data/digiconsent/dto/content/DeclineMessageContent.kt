package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Same title and action keys as DeclineMessage but without analytic page or interaction keys, so
 * it holds text only.
 */
data class DeclineMessageContent(
    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("description")
    val description: String?,

    @field:JsonFieldName("primaryActionTitle")
    val primaryActionTitle: String?,

    @field:JsonFieldName("secondaryActionTitle")
    val secondaryActionTitle: String?

)
