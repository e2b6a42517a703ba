package com.fenletra.overseaspayments.data.model

import serialization.JsonFieldName

/**
 * Info message content; termsAndConditions is nullable and may be absent for messages without
 * terms.
 */
data class InfoMessageDto(
    @field:JsonFieldName("id") val id: String?,
    @field:JsonFieldName("title") val title: String?,
    @field:JsonFieldName("message") val message: String?,
    @field:JsonFieldName("termsAndConditions") val termsAndConditions: TermsAndConditionsDto?
)
