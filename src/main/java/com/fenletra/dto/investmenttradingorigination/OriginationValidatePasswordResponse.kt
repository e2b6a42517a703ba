package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

/**
 * Domain-specific Origination - validate password response
 */
data class OriginationValidatePasswordResponse(
    @SerializedName("validationStatus") val validationStatus: String?,
    @SerializedName("validationMessages") val validationMessages: List<Faults>?)
