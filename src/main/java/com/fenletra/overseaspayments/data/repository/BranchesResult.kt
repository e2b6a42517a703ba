/*
 * Holds the outcome of a branches lookup: the branches response on success, or a bare Error
 * object.
 */
package com.fenletra.overseaspayments.data.repository

import com.fenletra.overseaspayments.data.model.BankBranchesResponse

internal sealed interface BranchesResult {
    data class Success(val branchesResponse: BankBranchesResponse) : BranchesResult
    data object Error : BranchesResult
}
