package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Property names differ from the JSON keys; actionTitle reads "primaryActionTitle", and both
 * secondary fields may be null.
 */
data class ConsentFooterAction(
    @JsonFieldName("primaryActionTitle")
    val actionTitle: String?,
    @JsonFieldName("primaryInteractionKey")
    val actionTitleInteractionKey: String?,
    @JsonFieldName("secondaryActionTitle")
    val secondaryActionTitle: String?,
    @JsonFieldName("secondaryInteractionKey")
    val secondaryInteractionKey: String?

)
