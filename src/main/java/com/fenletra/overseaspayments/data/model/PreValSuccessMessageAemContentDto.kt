package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Data Transfer Object (DTO) representing the Pre-Validation Success Message Content from AEM.
 */
data class PreValSuccessMessageAemContentDto(
    @field:JsonFieldName("title")
    val title: AemFieldDto?,

    @field:JsonFieldName("message")
    val message: AemFieldDto?,

    @field:JsonFieldName("primaryButton")
    val primaryButton: AemFieldDto?
)
