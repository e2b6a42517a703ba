/*
 * Defines the business-layer dry-run result and maps it from DryRunCheckResponseDto, defaulting
 * missing strings to empty.
 */
package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.DryRunCheckErrorDto
import com.fenletra.overseaspayments.data.model.DryRunCheckResponseDto

data class DryRunCheckResponse(
    val validationStatus: Boolean,
    val payload: String,
    val errors: List<DryRunCheckError>?,
)

/**
 * A null payload becomes empty, but null errors stay null, so callers must tell a missing list
 * from an empty one.
 */
fun DryRunCheckResponseDto.toDryRunCheckResponse(): DryRunCheckResponse {
    return DryRunCheckResponse(
        validationStatus = validationStatus,
        payload = payload ?: "",
        errors = errors?.map { error -> error.toDryRunCheckError() }
    )
}

private fun DryRunCheckErrorDto.toDryRunCheckError(): DryRunCheckError {
    return DryRunCheckError(
        code = code ?: "",
        message = message
    )
}
