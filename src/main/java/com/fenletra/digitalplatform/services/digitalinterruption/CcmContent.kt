package com.fenletra.digitalplatform.services.digitalinterruption

import json.JsonFieldName

/**
 * Every field is nullable, so any may be missing from the payload. htmlContent is raw markup, not
 * plain text.
 */
data class CcmContent(
    @JsonFieldName("buttonActionUrl")
    val buttonActionUrl: String?,
    @JsonFieldName("buttonLabel")
    val buttonLabel: String?,
    @JsonFieldName("footerActionUrl")
    val footerActionUrl: String?,
    @JsonFieldName("footerLabel")
    val footerLabel: String?,
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("infoLabel")
    val infoLabel: String?,
    @JsonFieldName("htmlContent")
    val htmlContent: String?
)
