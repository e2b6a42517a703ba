package com.fenletra.consent.data.model

import json.JsonFieldName

/**
 * Kotlin property errorItem maps to the JSON key errors; both confirmation variants are required
 * even though presumably only one is shown.
 */
data class NetworkConsentContent(
    @field:JsonFieldName("headlineImageUrl") val headlineImageUrl: HeadlineImageUrlDto,
    @field:JsonFieldName("confirmation") val confirmation: ConfirmationDto,
    @field:JsonFieldName("confirmationEmpty") val confirmationEmpty: ConfirmationEmptyDto,
    @field:JsonFieldName("consents") val consents: List<ConsentDto>,
    @field:JsonFieldName("introduction") val introduction: IntroductionDto,
    @field:JsonFieldName("errors") val errorItem: List<ConsentErrorItemDto>
)
