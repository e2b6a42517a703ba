package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still parses. Property names differ from
 * JSON keys for the two button titles; the annotation holds the wire name.
 */
data class CrsError(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("subtitleForRetry")
    val subtitleForRetry: String?,
    @JsonFieldName("subtitleForOkGotIt")
    val subtitleForOkGotIt: String?,
    @JsonFieldName("okActionButtonTitle")
    val okButtonTitle: String?,
    @JsonFieldName("tryAgainActionButtonTitle")
    val tryAgainButtonTitle: String?,
    @JsonFieldName("secondaryActionTitle")
    val secondaryActionTitle: String?,
)
