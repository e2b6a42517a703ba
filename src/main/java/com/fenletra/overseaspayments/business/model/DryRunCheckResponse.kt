package com.fenletra.overseaspayments.business.model

/**
 * Errors may be null, not just empty, so callers must check both cases.
 */
data class DryRunCheckResponse(
    val validationStatus: Boolean,
    val payload: String,
    val errors: List<DryRunCheckError>?,
)
