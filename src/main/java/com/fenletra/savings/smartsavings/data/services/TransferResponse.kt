package com.fenletra.savings.smartsavings.data.services

import json.JsonFieldName

/**
 * Both fields default to null, so a response missing either key still deserialises.
 */
data class TransferResponse(
        @JsonFieldName("code")
        val code: ResponseCode? = null,
        @JsonFieldName("message")
        val message: String? = null)
