package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Data Transfer Object (DTO) representing the Pre-Validation Technical Error Message Content from AEM.
 */
data class PreValTechnicalErrorMessageAemContentDto(
    @field:JsonFieldName("title")
    val title: AemFieldDto?,

    @field:JsonFieldName("message")
    val message: AemFieldDto?,

    @field:JsonFieldName("primaryButton")
    val primaryButton: AemFieldDto?
)
