package com.fenletra.buynowpaylater.data.service.model.inlife.api

import serialization.JsonFieldName

/**
 * Request body for changing the spend cap; the new cap is an Int, so it carries no fractional
 * amount.
 */
data class UpdateSpendCapRequest(
    @JsonFieldName("accountNumber") val accountNumber: String,
    @JsonFieldName("deviceInfo") val deviceInfo: DeviceInfo,
    @JsonFieldName("newSpendCap") val newSpendCap: Int
)
