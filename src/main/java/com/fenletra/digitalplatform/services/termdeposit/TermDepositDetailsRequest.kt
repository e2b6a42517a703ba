package com.fenletra.digitalplatform.services.termdeposit

import Na.c_2

/**
 * Represents the details required by a request to a service that returns information about a
 * term deposit account.
 * @property accountNumber the account number of the term deposit account.
 * @property branchId the branch id of the term deposit account.
 */
data class TermDepositDetailsRequest(
    @c_2("AccountNumber")
    val accountNumber: String? = null,
    @c_2("BranchId")
    val branchId: String? = null
)
