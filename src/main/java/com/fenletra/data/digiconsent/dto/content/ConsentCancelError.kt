package com.fenletra.data.digiconsent.dto.content

import serialization.JsonFieldName

/**
 * Every field is nullable, so a response missing any key still deserializes; "title" maps to
 * cancelConsentTitle.
 */
data class ConsentCancelError(
    @JsonFieldName("analyticPage")
    val analyticPage: String?,
    @JsonFieldName("title")
    val cancelConsentTitle: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?
)
