package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Unlike the response models, every field here is non-null, so all must be supplied before a
 * request is built.
 */
data class DryRunCheckRequestDto(
    @field:JsonFieldName("quoteId") val quoteId: String,
    @field:JsonFieldName("rate") val rate: Double,
    @field:JsonFieldName("routingType") val routingType: String,
    @field:JsonFieldName("routingCode") val routingCode: String,
    @field:JsonFieldName("requiredFields") val requiredFields: List<DryRunRequiredFieldDto>,
    @field:JsonFieldName("deviceInfo") val deviceInfo: DryRunDeviceInfoDto,
)
