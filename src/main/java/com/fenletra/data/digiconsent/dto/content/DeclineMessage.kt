package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Keys "primaryActionTitle" bind to actionTitle, not primaryActionTitle; both actions pair a title
 * with an interaction key, all nullable.
 */
data class DeclineMessage(
    @field:JsonFieldName("analyticPage")
    val analyticPage: String?,

    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("description")
    val description: String?,

    @field:JsonFieldName("primaryActionTitle")
    val actionTitle: String?,

    @field:JsonFieldName("primaryInteractionKey")
    val primaryInteractionKey: String?,

    @field:JsonFieldName("secondaryActionTitle")
    val secondaryActionTitle: String?,

    @field:JsonFieldName("secondaryInteractionKey")
    val secondaryInteractionKey: String?
)
