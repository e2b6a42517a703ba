package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Data Transfer Object (DTO) representing the Recipient Address Content from AEM.
 */
data class RecipientAddressAemContentDto(
    @field:JsonFieldName("inlineErrors")
    val inlineErrors: List<InlineErrorAemContentDto>?
)
