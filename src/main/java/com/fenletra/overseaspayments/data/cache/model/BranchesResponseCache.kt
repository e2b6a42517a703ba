/*
 * Pairs a branches result with its branches request DTO; data class equality compares both
 * properties.
 */
package com.fenletra.overseaspayments.data.cache.model

import com.fenletra.overseaspayments.data.model.GetBranchesRequestDto
import com.fenletra.overseaspayments.data.repository.BranchesResult

internal data class BranchesResponseCache(
    val branchesRequestDto: GetBranchesRequestDto,
    val branchesResult: BranchesResult,
)
