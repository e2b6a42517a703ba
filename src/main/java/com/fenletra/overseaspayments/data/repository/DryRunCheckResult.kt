/*
 * Holds a dry-run check outcome; a Success can still carry a response whose errors list is
 * non-empty.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.DryRunCheckResponseDto

sealed interface DryRunCheckResult {
    data class Success(val dryRunCheckResponse: DryRunCheckResponseDto) : DryRunCheckResult
    data object Error : DryRunCheckResult
}
