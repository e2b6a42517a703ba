package com.fenletra.buynowpaylater.data.service.model.inlife.api

import serialization.JsonFieldName

/**
 * Request body for changing the limit; the new limit is an Int, so it carries no fractional
 * amount.
 */
data class UpdateSpendLimitRequest(
    @JsonFieldName("accountNumber") val accountNumber: String,
    @JsonFieldName("deviceInfo") val deviceInfo: DeviceInfo,
    @JsonFieldName("newLimit") val newLimit: Int
)
