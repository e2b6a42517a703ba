/*
 * Converts the data-layer PreValResponseDto into the business PreValResponse.
 */
@file:JvmName("PreValResponseKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.PreValResponseDto

/**
 * The status goes through PreValidationStatus.fromValue; a null error list stays null rather than
 * becoming empty.
 */
fun PreValResponseDto.toPreValResponse() = PreValResponse(
    validationStatus = PreValidationStatus.fromValue(validationStatus),
    errors = errors?.map { commonErrorDto -> commonErrorDto.toCommonError() }
)
