package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Every field is nullable, so a missing JSON key decodes to null instead of failing.
 */
data class EverydayOffsetDismissConfirmationCta(
    @JsonFieldName("label")
    val label: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
