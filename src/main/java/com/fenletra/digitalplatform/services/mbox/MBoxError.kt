package com.fenletra.digitalplatform.services.mbox

import jsonannotations.JsonFieldName

/**
 * Field names are capitalised on the wire, unlike the other payloads here.
 */
data class MBoxError(
    @JsonFieldName("Location") val location: String?,
    @JsonFieldName("ErrorCode") val errorCode: String?,
    @JsonFieldName("ErrorDescription") val errorDescription: String?
)
