package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Data Transfer Object (DTO) representing the Recipient Additional Transfer Details Content from AEM.
 */
data class RecipientAdditionalTransferDetailsAemContentDto(
    @field:JsonFieldName("inlineErrors")
    val inlineErrors: List<InlineErrorAemContentDto>?
)
