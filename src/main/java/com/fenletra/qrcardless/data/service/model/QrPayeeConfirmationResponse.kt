package com.fenletra.qrcardless.data.service.model

import json.JsonFieldName

/**
 * scenario is an untyped nullable String; callers must handle null and unrecognised values.
 */
data class QrPayeeConfirmationResponse(
    @JsonFieldName("scenario")
    val scenario: String?
)
