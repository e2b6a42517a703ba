package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Only the primary action is mapped here; any other action keys in the response are not read.
 */
data class ConsentDetailActionCta(
    @JsonFieldName("analyticPage")
    val analyticPage: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("primaryActionTitle")
    val actionTitlePrimary: String?,
    @JsonFieldName("primaryInteractionKey")
    val primaryInteractionKey: String?
)
