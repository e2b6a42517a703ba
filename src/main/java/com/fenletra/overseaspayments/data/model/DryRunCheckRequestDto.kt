/*
 * Gson serializes this request body, pairing a quote id and rate with routing details, required
 * fields and device info. Every property is non-null, so callers must supply each value.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class DryRunCheckRequestDto(
    @field:SerializedName("quoteId") val quoteId: String,
    @field:SerializedName("rate") val rate: Double,
    @field:SerializedName("routingType") val routingType: String,
    @field:SerializedName("routingCode") val routingCode: String,
    @field:SerializedName("requiredFields") val requiredFields: List<DryRunRequiredFieldDto>,
    @field:SerializedName("deviceInfo") val deviceInfo: DryRunDeviceInfoDto,
)
