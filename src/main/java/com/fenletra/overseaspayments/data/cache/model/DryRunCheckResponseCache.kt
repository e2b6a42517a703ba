/*
 * Pairs a dry-run check result with its request DTO; generated equals and hashCode cover both
 * properties.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.model.DryRunCheckRequestDto
import com.fenletra.overseaspayments.data.repository.DryRunCheckResult

data class DryRunCheckResponseCache(
    val dryRunCheckResult: DryRunCheckResult,
    val dryRunCheckRequestDto: DryRunCheckRequestDto
)
