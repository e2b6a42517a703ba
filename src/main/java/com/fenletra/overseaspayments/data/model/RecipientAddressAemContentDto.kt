package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) representing the Recipient Address Content from AEM.
 */
data class RecipientAddressAemContentDto(
    @field:SerializedName("inlineErrors")
    val inlineErrors: List<InlineErrorAemContentDto>?
)
