package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) representing the Recipient Additional Transfer Details Content from AEM.
 */
data class RecipientAdditionalTransferDetailsAemContentDto(
    @field:SerializedName("inlineErrors")
    val inlineErrors: List<InlineErrorAemContentDto>?
)
