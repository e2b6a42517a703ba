package com.fenletra.dto.investmenttradingorigination

import Na.c_2

/**
 * Domain-specific Origination - validate password response
 */
data class OriginationValidatePasswordResponse(
    @c_2("validationStatus") val validationStatus: String?,
    @c_2("validationMessages") val validationMessages: List<Faults>?)
