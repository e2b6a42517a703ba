package com.fenletra.buynowpaylater.data.service.model.inlife.api.closeaccount.close

import serialization.JsonFieldName

/**
 * Every field defaults to null, so a response body with neither key still deserialises.
 */
data class CloseAccountResponse(
     @JsonFieldName("status") val status: String? = null,
     @JsonFieldName("content") val closeAccountResponseContent: CloseAccountResponseContent? = null,
)
