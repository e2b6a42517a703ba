package com.fenletra.qrcardless.data.service.model

import serialization.JsonFieldName

/**
 * Both fields are nullable, so a missing success must be handled explicitly.
 */
data class ResponseStatus(

    @JsonFieldName("success")
    val success: Boolean?,

    @JsonFieldName("error")
    val error: String?
)
